package app.codeeditor.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import editor.findreplace.FindReplaceActionLambda
import editor.findreplace.FindReplaceState
import host.DeviceHost
import host.HostLoadedApk
import host.ProvidersTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Find and replace in the open file, from the app's start. */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class], qualifiers = "w411dp-h891dp")
class FindReplaceStartTest : BottomBarStart() {
    @Test
    fun findAndReplaceInTheOpenFile() {
        activity = start().get()
        openFile("hi = 'Hi'\nprint(hi)\nhigh = 1\n")
        click(barIcon(3)) // find and replace
        type(fields()[0], "hi")
        // case is ignored (the match-case icon opens the replace row instead), whole word is never passed on
        until("four matches of " + fields().map { it.config.getOrNull(SemanticsProperties.EditableText) }) { editor().searcher.hasQuery() && editor().searcher.matchedPositionCount == 4 }
        click(barIcon(3))
        DeviceHost.settle(10)
        assertEquals(4, editor().searcher.matchedPositionCount)
        click(barIcon(2)) // next
        click(barIcon(2))
        assertEquals("Hi", selected())
        click(barIcon(1)) // previous
        assertEquals(0, editor().cursor.left)
        // the first icon opens the replace row: replace the current match
        click(barIcon(0))
        type(fields()[1], "yo")
        click(bar(0).last())
        until("replaced") { editor().text.startsWith("yo = 'Hi'") }
        // replace all, as the editor's find handler runs it
        runBlocking { // on the main thread, as the editor's collector runs it
            FindReplaceActionLambda(FindReplaceState().apply { setFind("hi"); setReplace("yo") }, editor())
                .invoke(FindReplaceState.FindReplaceEvent.ReplaceAll)
        }
        until("all replaced") { editor().text.toString() == "yo = 'yo'\nprint(yo)\nyogh = 1\n" }
        // the replace row, closed and opened again, shows an empty field and replaces with what is typed in it
        type(fields()[0], "print")
        click(bar(1)[0]) // the find row's first icon closes the replace row
        DeviceHost.settle(10)
        click(barIcon(0))
        click(bar(1)[2]) // next: the match
        click(bar(0).last()) // replace with the empty field: nothing
        type(fields()[1], "zz")
        click(bar(0).last())
        until("replaced with zz") { "zz" in editor().text.toString() }
        assertEquals("yo = 'yo'\nzz(yo)\nyogh = 1\n", editor().text.toString())
    }
}
