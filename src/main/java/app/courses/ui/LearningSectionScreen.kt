/*
 * Builds the course learning screen as one vertically scrolling column: the lessons of the topic
 * from the view model's topic flow, one card per course with its average topic progress, and then
 * two fixed achievement cards. Course and topic data travel from CourseLearningViewModel flows
 * through collectAsState into LearningPathsSection and showLessons. Tapping a course card runs
 * TierSelectAction with the navigator, course and view model. Tapping a lesson stores its position
 * in the view model's state and pushes LessonScreen. Every part takes its colours from
 * LocalColorTheme.current.colors().
 */
package app.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import locals.LocalEditorSettings as LocalColorTheme
import iiec.core.Ui.CodeEditor.Screens.courses.models.Course
import iiec.core.Ui.CodeEditor.Screens.courses.models.Lesson
import androidx.compose.material3.LinearProgressIndicator

/**
 * A card that is not clickable, with a 12 dp corner radius and 2 dp elevation, whose body comes
 * from AchievementCardContent.
 */
@Composable
fun AchievementCard(
    title: String,
    subtitle: String,
    footer: String
) {
    val actions = LocalColorTheme.current.colors()

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = actions.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The call returns a function that runs here with the card's ColumnScope as its argument,
        // so the content is laid out inside the card.
        AchievementCardContent(actions, footer, title, subtitle)(this)
    }
}

/**
 * Uses the same shape and elevation as AchievementCard, but it is clickable and always enabled,
 * and it passes onClick straight to the Card.
 */
@Composable
fun LearningPathCard(
    title: String,
    details: String,
    progress: Int,
    onClick: () -> Unit
) {
    val actions = LocalColorTheme.current.colors()

    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = actions.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        LearningPathCardContent(progress, actions, title, details)
    }
}

/**
 * Needs a Voyager navigator in the composition, because currentOrThrow throws when none is
 * provided.
 */
@Composable
fun LearningPathsSection(
    allCourses: State<List<Course>>,
    viewModel: CourseLearningViewModel,
) {
    val actions = LocalColorTheme.current.colors()
    val navigator: Navigator = LocalNavigator.currentOrThrow

    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Text(
            text = "Learning Paths",
            color = actions.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Average progress uses integer division, so topics at 50, 75 and 80 give 205 / 3 =
            // 68. A null or empty topic list gives 0, which avoids dividing by zero.
            allCourses.value.forEach { course ->
                val avgProgress = if (course.topics.isNullOrEmpty()) 0
                else course.topics.sumOf { it.progress } / course.topics.size

                val details = "${course.topics.size} topics"
                // The click lambda is remembered per course, keyed on the view model, course and
                // navigator, so recomposition reuses it until one of those changes. Each tap
                // builds a new TierSelectAction and invokes it.
                LearningPathCard(
                    title = course.name,
                    details = details,
                    progress = avgProgress,
                    onClick = remember(viewModel, course, navigator) {
                        { TierSelectAction(navigator, course, viewModel).invoke(); Unit }
                    }
                )
            }
        }
    }
}

@Composable
fun LearningSectionScreen() {

    val actions = LocalColorTheme.current.colors()

    // showLessons also calls hiltViewModel under the same view-model store owner with the default
    // key, so both calls get this same instance.
    val viewModel = hiltViewModel<CourseLearningViewModel>()
    // Starts as null, so the lessons block stays hidden until the topic flow emits.
    val currentState = viewModel.topicIdFlow.collectAsState(initial = null)

    // Starts empty, so no course cards appear before the first emission.
    val allCourses = viewModel.coursesByTierFlow.collectAsState(initial = emptyList())

    Column(
        modifier = Modifier
            .background(actions.background)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Passing true adds the Continue Learning label above the lessons.
        currentState.value?.let {
            showLessons(it.lessons, true)
        }

        LearningPathsSection(allCourses, viewModel)
        RecentAchievementsSection()
    }
}

/**
 * Shows two literal achievement entries and reads no state.
 */
@Composable
fun RecentAchievementsSection() {
    val actions = LocalColorTheme.current.colors()
    Column(modifier = Modifier.padding(8.dp)) {
        Text(
            text = "Recent Achievements",
            color = actions.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AchievementCard("First Function", "Completed your first function lesson", "2h ago")
            AchievementCard("7 Day Streak", "Keep up the great work!", "1d ago")
        }
    }
}

/** A learning path's card body: the course name, its topic count and its average progress. */
@Composable
fun LearningPathCardContent(progress: Int, actions: editor.theme.AppTheme, title: String, details: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = actions.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text(details, color = actions.textSecondary, fontSize = 13.sp)
        // The indicator expects a fraction from 0 to 1, so a percentage of 68 becomes 0.68.
        LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth(), color = actions.accent)
        Text("$progress%", color = actions.textMuted, fontSize = 12.sp)
    }
}

/** The lessons of the last opened topic, each with its step count; a tap opens the lesson. */
@Composable
fun showLessons(lessons: List<Lesson>, expanded: Boolean) {
    val actions = LocalColorTheme.current.colors()
    val navigator = LocalNavigator.currentOrThrow
    val viewModel = hiltViewModel<CourseLearningViewModel>()
    Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The label is drawn only when expanded is true.
        if (expanded) Text("Continue Learning", color = actions.badge, fontSize = 12.sp)
        // Each card's tap writes the lesson's position in the list to the shared selected index
        // before it pushes LessonScreen, so the index is already set when that screen is created.
        lessons.forEachIndexed { index, lesson ->
            Card(
                onClick = { viewModel.state.selectedIndex.intValue = index; navigator.push(LessonScreen()) },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = actions.cardBackground),
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(lesson.title, color = actions.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text("" + lesson.steps.size + " steps", color = actions.textSecondary, fontSize = 14.sp)
                }
            }
        }
    }
}
