package app.editor2

import host.HostLoadedApk
import host.ProvidersTestRunner
import io.github.rosemoe.sora.widget.component.EditorTextActionWindow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Hover from the editor's text-action button, answered by the started app's language server (see LspStart). */
@RunWith(ProvidersTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class LspHoverTest : LspStart() {
    @Test
    fun theHoverButtonShowsTheServersTextForTheNameAtTheCursor() {
        paid()
        type("os.getcwd()\n")
        editor().setSelection(1, 5) // inside getcwd
        (editor().getComponent(EditorTextActionWindow::class.java) as ToolbarActionWindow).actionButton!!.performClick()
        until("hover shown") { "getcwd" in popupText() }
    }
}
