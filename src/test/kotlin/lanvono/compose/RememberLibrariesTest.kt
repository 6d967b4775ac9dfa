/*
 * Loads the licences list through rememberLibraries inside a composition and checks it. The
 * returned state starts out null and is filled in later, so the test waits up to 10 s for it. The
 * counts of 211 libraries and 6 licences are tied to the raw aboutlibraries resource and have to
 * change along with it.
 */
package lanvono.compose

import androidx.compose.runtime.State
import androidx.compose.ui.test.junit4.createComposeRule
import com.mikepenz.aboutlibraries.Libs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class RememberLibrariesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun readsTheLicencesListFromRawAboutlibraries() {
        lateinit var state: State<Libs?>
        compose.setContent { state = rememberLibraries() }
        compose.waitUntil(10_000) { state.value != null }
        val libs = state.value!!
        assertEquals(211, libs.libraries.size)
        assertEquals(6, libs.licenses.size)
        assertTrue(libs.licenses.any { it.spdxId == "Apache-2.0" || it.name.contains("Apache") })
        assertTrue(libs.libraries.any { it.name == "Activity Compose" })
        // sorted by LibraryComparator (by name, ignoring case)
        val names = libs.libraries.map { it.name.lowercase() }
        // Comparing the lowercased names with their sorted copy checks the order without regard to
        // case.
        assertEquals(names.sorted(), names)
    }
}
