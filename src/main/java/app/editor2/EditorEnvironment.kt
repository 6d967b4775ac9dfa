/*
 * Loads the asset resolver, the grammar list and nine named themes once per process, guarded by
 * double-checked locking on a volatile flag. Both editor factory functions call ensureInitialized
 * before creating any TextMate language or colour scheme.
 */
package app.editor2

import android.content.Context
import android.util.Log

import io.github.rosemoe.sora.langs.textmate.registry.FileProviderRegistry
import io.github.rosemoe.sora.langs.textmate.registry.GrammarRegistry
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry
import io.github.rosemoe.sora.langs.textmate.registry.model.ThemeModel
import io.github.rosemoe.sora.langs.textmate.registry.provider.AssetsFileResolver

import org.eclipse.tm4e.core.registry.IThemeSource

/**
 * Registers sora-editor's TextMate assets with the process-wide FileProviderRegistry.
 * Idempotent; safe to call from any Context on any thread.
 */
object EditorEnvironment {
    /**
     * Volatile, so the unlocked first check sees a true written by another thread. The second
     * check inside synchronized stops a waiting thread from registering again.
     */
    @Volatile private var initialized = false

    private val themeNames = listOf(
        "intellij", "monokai", "obsidian", "ladies_night",
        "tomorrow_night", "visual_studio", "darcula",
        "solarized_light", "eclipse")

    fun ensureInitialized(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            // The asset resolver goes in first, because the grammar and theme loads below read
            // their files through this registry.
            FileProviderRegistry.getInstance().addFileProvider(
                AssetsFileResolver(context.applicationContext.assets))
            GrammarRegistry.getInstance().loadGrammars("textmate/languages.json")
            for (theme in themeNames) {
                val themePath = "textmate/themes/$theme.json"
                // A missing or broken theme is only logged and skipped, and the rest still load.
                try {
                    val stream = FileProviderRegistry.getInstance()
                        .tryGetInputStream(themePath)
                        ?: error("missing theme asset $themePath")
                    ThemeRegistry.getInstance().loadTheme(
                        ThemeModel(IThemeSource.fromInputStream(stream, themePath, null), theme))
                } catch (e: Exception) {
                    Log.e("SoraEditorEnv", "failed to load theme $theme", e)
                }
            }
            // Set only at the end, so if loadGrammars throws, the flag stays false and the next
            // call runs the steps again.
            initialized = true
        }
    }
}
