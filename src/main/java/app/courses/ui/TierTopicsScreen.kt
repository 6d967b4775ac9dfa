/*
 * Shows the topics of the course for the tier selected in the shared view model, each as a card
 * that expands into its lesson list. Choosing a lesson stores the topic id and lesson index in the
 * view model's state, starts loading that topic in `viewModelScope` and pushes `LessonScreen`. The
 * top bar's back button pops the navigator. All screens reach the same state through
 * `hiltViewModel`, so these writes are how the lesson screen learns what to show.
 */
package app.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.*
import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import locals.LocalEditorSettings as LocalAppTheme
import kotlinx.coroutines.launch

/**
 * Voyager screen; reads its course and tier from the view model rather than from constructor
 * arguments.
 */
class TierTopicsScreen : Screen {

    @Composable
    override fun Content() {
        val theme = LocalAppTheme.current.currentTheme()
        val navigator = LocalNavigator.currentOrThrow
        val vm: CourseLearningViewModel = hiltViewModel()

        // Reading `intValue` during composition recomposes the screen when the selected tier
        // changes.
        val selectedTierIndex = vm.state.selectedTierIndex.intValue
        // Starts as an empty list, so the first frame always falls back to `vm.courses`.
        val tierCourses by vm.coursesByTierFlow.collectAsState(emptyList())

        // Course of the selected tier; falls back to the full course list, then to its first entry
        val selectedCourse = tierCourses.find { it.tier == selectedTierIndex }
            ?: vm.courses.find { it.tier == selectedTierIndex }
            ?: vm.courses[0]

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(theme.background)
        ) {
            TierTopicsTopAppBar(selectedCourse.name)

            LazyColumn(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                val topics = selectedCourse.topics
                // The `remember` keys keep each topic's lesson callback stable while the topic,
                // view model and navigator stay the same.
                items(topics) { topic ->
                    val onClick: (Int) -> Unit = remember(topic, vm, navigator) {
                        { lessonIndex -> openTopicLesson(topic, vm, navigator, lessonIndex) }
                    }
                    TopicCard(topic, onClick)
                }
            }
        }
    }

}

/** Opens the given lesson of a topic. */
fun openTopicLesson(topic: Topic, vm: CourseLearningViewModel, navigator: Navigator, lessonIndex: Int) {
    val topicId = topic.id
    // The topic id is written before loading starts and before navigation, so anything reading it
    // sees the new topic.
    vm.state.topicId.value = topicId
    // `launch` returns at once, so `LessonScreen` may appear while the topic is still loading.
    vm.viewModelScope.launch { vm.loadTopic(topicId) }
    // Set before `push` so the pushed screen reads the chosen lesson index on its first
    // composition.
    vm.state.selectedIndex.intValue = lessonIndex
    navigator.push(LessonScreen())
}

/** A topic's card: tapping it opens or closes its lesson list. */
@Composable
fun TopicCard(topic: Topic, onTopicClick: (Int) -> Unit) {
    val theme = LocalAppTheme.current.currentTheme()
    // Plain `remember`, so a card scrolled out of the lazy list loses its state and returns
    // collapsed.
    val expanded = remember { mutableStateOf(false) }
    Card(
        onClick = { expanded.value = !expanded.value },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = theme.cardBackground),
    ) {
        // The `MutableState` itself is passed, not its value, so the body reads the flag and the
        // arrow and list follow each toggle.
        TopicCardBody(theme, topic, expanded, onTopicClick)
    }
}

/** A lesson row of an open topic. */
@Composable
fun LessonRowCard(lessonNumber: Int, title: String, stepCount: Int, onClick: () -> Unit) {
    val theme = LocalAppTheme.current.currentTheme()
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = theme.surfaceVariant),
    ) {
        // Row layout is delegated. This card supplies only the tap target, the shape and the
        // `surfaceVariant` colour.
        LessonRowCardContent(lessonNumber, theme, title, stepCount)
    }
}

/** The topic list's top bar: the course name and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TierTopicsTopAppBar(title: String) {
    val theme = LocalAppTheme.current.currentTheme()
    // The back button pops one screen off this navigator's stack.
    val navigator = LocalNavigator.currentOrThrow
    TopAppBar(
        title = { TierTopicsTopAppBarTitle(title, theme) },
        navigationIcon = {
            IconButton(onClick = { navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = theme.surface),
    )
}
