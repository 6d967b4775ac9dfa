/*
 * Dispatches on kind, with first and second as untyped payloads that are cast at each use. Kind 0
 * routes a tree node, as BonsaiTree's long click does. Any other kind treats its argument as an
 * AppCodeEditor and pushes a colour scheme and EditorSettingsData into it.
 */
package app.ui

import app.bonsai.node.FileLoadResult
import app.bonsai.node.LoadResult
import app.editor.settings.EditorSettingsData
import app.editor2.AppCodeEditor
import app.editor2.applyTypeface
import io.github.rosemoe.sora.langs.textmate.TextMateLanguage
import io.github.rosemoe.sora.widget.schemes.EditorColorScheme
import java.nio.file.Path

/* kind 0: hands a tree node to the path or the content callback; any other kind applies the settings to an editor */
@Suppress("UNCHECKED_CAST")
class EditorConfigLambda(
    @JvmField val `kind`: Int,
    @JvmField val `first`: Any?,
    @JvmField val `second`: Any?,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (`kind`) {
            0 -> {
                // Any argument that is not a LoadResult throws ClassCastException here.
                val `p` = p0 as LoadResult
                if (`p` is FileLoadResult) {
                    (`first` as (Path) -> Unit).invoke(`p`.path)
                } else {
                    (`second` as (Any?) -> Unit).invoke(`p`.content)
                }
            }
            else -> {
                val ed = p0 as AppCodeEditor
                val colorScheme = ed.colorScheme
                val scheme = `first` as EditorColorScheme
                // Identity check: the scheme is reassigned only when a different instance is
                // supplied.
                if (colorScheme !== scheme) ed.colorScheme = scheme
                val settings = `second` as EditorSettingsData
                ed.setTextSize(settings.fontSize)
                applyTypeface(ed, ed.context, settings.font.value)
                // Word wrap follows settings.highlightLine. Tab insertion is set to the inverse of
                // showWhitespace, and only when the language is a TextMateLanguage.
                ed.setWordwrap(settings.highlightLine.value)
                val language = ed.editorLanguage as? TextMateLanguage
                language?.useTab(!settings.showWhitespace.value)
            }
        }
    }
}
