package app.courses.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import iiec.core.Ui.CodeEditor.Screens.courses.models.Course
import iiec.core.Ui.CodeEditor.Screens.courses.models.Topic

/**
 * The courses read once from the assets, and the selection the course screens share: the tier
 * shown, the topic opened and the index of the lesson opened in it.
 */
class CourseScreenState(context: Context) {
    val topics: List<Topic> = Topic.allTopics(context)
    val courses: List<Course> = Topic.allCourses(context, topics)

    @JvmField val selectedTierIndex: MutableIntState = mutableIntStateOf(0)
    @JvmField val topicId: MutableState<String> = mutableStateOf("")
    @JvmField val selectedIndex: MutableIntState = mutableIntStateOf(0)
}
