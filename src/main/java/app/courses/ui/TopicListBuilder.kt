/*
 * Fills a lazy list with one item per topic of the given course, each drawn by a TopicItemContent
 * built from the topic list, the view model and the navigator held in actions.
 */
package app.courses.ui

import androidx.compose.foundation.lazy.LazyListScope
import cafe.adriel.voyager.navigator.Navigator
import iiec.core.Ui.CodeEditor.Screens.courses.models.Course

internal class TopicListBuilder(
    private val actions: Navigator,
    private val course: Course,
    private val viewModel: CourseLearningViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val topics = course.topics
        scope.items(
            count = topics.size,
            itemContent = TopicItemContent(topics, viewModel, actions)
        )
    }
}
