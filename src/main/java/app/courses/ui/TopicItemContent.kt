package app.courses.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic

/**
 * A topic's lazy item: its TopicCard, whose lesson click opens the lesson as TierTopicsScreen's
 * topic items do.
 */
internal class TopicItemContent(
    private val topics: List<Topic>,
    private val viewModel: CourseLearningViewModel,
    private val actions: Navigator,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val topic = topics[index]
        val onClick: (Int) -> Unit = remember(topic, viewModel, actions) {
            { lessonIndex -> openTopicLesson(topic, viewModel, actions, lessonIndex) }
        }
        TopicCard(topic, onClick)
    }
}
