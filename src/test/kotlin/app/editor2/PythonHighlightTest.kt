package app.editor2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import editor.theme.ColorScheme
import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme
import io.github.rosemoe.sora.langs.textmate.registry.GrammarRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // iiec.App is not built yet
class PythonHighlightTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The sora view's own background highlighter cannot run here: language-textmate 0.22.2 (the newest
    // served) calls Span.obtain as a class method, and editor 0.23.5 made Span an interface. So the
    // Python line is tokenized with the grammar the app registered from its assets.
    @Test
    fun theEditorGetsThePythonGrammarAndAThemeFromTheAssets() {
        val editor = createEditor(context)
        assertEquals("AppLspLanguage", editor.editorLanguage.javaClass.simpleName)
        assertTrue(ColorScheme.Default.applyColorScheme(context) is TextMateColorScheme)
        // the editor's analyzer thread tokenizes with the same grammar: stop it before using the grammar here
        editor.release()
        Thread.getAllStackTraces().keys.filter { it.name.startsWith("AsyncAnalyzer") }.forEach { it.join(5000) }

        val grammar = GrammarRegistry.getInstance().findGrammar("source.python")!!
        val tokens = grammar.tokenizeLine("def greet(name): return 42").tokens
        fun scopesAt(i: Int) = tokens.last { it.startIndex <= i }.scopes.joinToString(" ")
        assertTrue(scopesAt(0), scopesAt(0).contains("storage.type.function"))
        assertTrue(scopesAt(4), scopesAt(4).contains("entity.name.function"))
        assertTrue(scopesAt(17), scopesAt(17).contains("keyword"))
        assertTrue(scopesAt(24), scopesAt(24).contains("constant.numeric"))
    }
}
