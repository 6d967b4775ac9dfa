package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.courses.ui.LearningSectionScreen
import app.download.samples.SampleScreen
import app.libs.ui.LibsScreen
import app.viewmodel.DownloadViewModel
import cafe.adriel.voyager.hilt.getNavigatorScreenModel
import cafe.adriel.voyager.hilt.getScreenModel
import app.viewmodel.MainViewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import java.nio.file.Path
import locals.LocalLibraryStore

/**
 * The drawer's download tab: the samples and the libraries screens under a tab row. The two path
 * handlers go to the samples' extract dialog (long presses on files and folders); the premium
 * action to the libraries screen. The libraries come from the editor screen's download model.
 * Courses opens the course hub over the editor on the app's navigator; back returns to the editor.
 */
@Composable
fun DownloadScreen(onFileLongClick: (Path) -> Unit, onDirectoryLongClick: (Path) -> Unit, onGetPremiumClick: () -> Unit) {
    val store: DownloadViewModel = LocalNavigator.currentOrThrow.lastItem.getScreenModel()
    val navigator = LocalNavigator.currentOrThrow
    val selected = remember { mutableIntStateOf(0) }
    // A sample whose packages are missing asks for the libraries tab (its search field holds them).
    val offer = LocalNavigator.currentOrThrow.getNavigatorScreenModel<MainViewModel>().libraryOffer
    LaunchedEffect(offer.intValue) { if (offer.intValue != 0) { selected.intValue = 1; offer.intValue = 0 } }
    CompositionLocalProvider(LocalLibraryStore provides store) {
        Column {
            DownloadTabOptions(listOf("Samples", "Libraries"), selected) { navigator.push(CoursesScreen()) }
            if (selected.intValue == 0) SampleScreen(onFileLongClick, onDirectoryLongClick) else LibsScreen(onGetPremiumClick)
        }
    }
}

/** The tab row: one tab per title, the selected one at index, then Courses, which opens a screen. */
@Composable
fun DownloadTabOptions(titles: List<String>, index: MutableState<Int>, onCourses: () -> Unit) {
    TabRow(selectedTabIndex = index.value) {
        titles.forEachIndexed { i, title ->
            Tab(selected = i == index.value, onClick = { index.value = i }, text = { Text(title) })
        }
        Tab(selected = false, onClick = onCourses, text = { Text("Courses") })
    }
}

/** The course hub as a screen of the app's navigator. */
class CoursesScreen : Screen {
    @Composable
    override fun Content() = LearningSectionScreen()
}
