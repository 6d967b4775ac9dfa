package app.courses.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import host.DeviceHost
import host.PythonHost
import iiec.App
import iiec.MainActivity
import org.robolectric.Robolectric

/**
 * Starts the app as EditorScreenTest does and opens the course hub (LearningSectionScreen) as a user
 * does: the drawer's Tools tab, its Courses entry.
 */
object CourseHost {
    fun start(): MainActivity {
        DeviceHost.prepare(ApplicationProvider.getApplicationContext<App>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DeviceHost.settle()
        host.Screen.click(activity, "Tools")
        host.Screen.click(activity, "Courses")
        DeviceHost.settle()
        return activity
    }

    /** The course view model the screens got from the activity (hiltViewModel). */
    fun viewModel(activity: MainActivity): CourseViewModel = ViewModelProvider(activity)[CourseViewModel::class.java]

    /** The step states of the open lesson. */
    fun states(activity: MainActivity): List<LearningScreenState> {
        val vm = viewModel(activity)
        val topic = vm.currentTopic()
        val index = vm.state.selectedIndex.intValue
        return vm.answerCache.loadStates(topic.id, index, topic.lessons[index].steps)
    }

    /** What the installer leaves behind: the interpreter linked and pref_installed false. */
    fun installPython(activity: MainActivity) {
        PythonHost.linkInterpreter()
        activity.getSharedPreferences("base_installer", Context.MODE_PRIVATE).edit().putBoolean("pref_installed", false).commit()
    }

    /** Opens the course's first lesson from the hub: course, topic, lesson. */
    fun openLesson(activity: MainActivity) = listOf("Python Basics", "First programs", "Printing values").forEach { tap(activity, it) }

    /** Taps what shows [text] and lets the step animations and pauses run out. */
    fun tap(activity: MainActivity, text: String) {
        host.Screen.click(activity, text)
        DeviceHost.settle()
    }

    /** Taps Continue or Check and waits for the lesson to show [shown] (the pause before a step moves on runs in real time). */
    fun tapUntil(activity: MainActivity, text: String, shown: String) {
        tap(activity, text)
        waitFor { shown in host.Screen.texts(activity) }
    }

    /** Lets background work (a Python run) finish and post back. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) DeviceHost.settle(5)
        DeviceHost.settle()
    }
}
