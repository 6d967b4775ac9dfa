/*
 * Hosts the editor view inside Compose through AndroidView. It reads settings from a composition
 * local and the Context, then builds a color scheme, a factory, and release and update callbacks.
 * Each is remembered, so it is rebuilt only when its keys change.
 */
package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.editor.settings.SettingsKeys
import app.editor2.AppCodeEditor
import app.editor2.EditorFactory
import app.ktor.gpt.LambdaCallback
import app.ui.EditorConfigLambda

@Composable
fun AppCodeEditor.Companion.ReadOnlyEditor(
    modifier: Modifier,
    code: String,
    editable: Boolean = false,
    onEditListener: ((String)->Unit)? = null
) {

    val settings = SettingsKeys.settingsLocal.current

    val context = LocalContext.current

    // Keyed only on the font family, so changes to other settings reuse the cached color scheme.
    val colorScheme = remember(settings.fontFamily) {
        EditorFactory.applyColorScheme(settings.fontFamily, context)
    }

    // A change to the code, the listener or the editable flag yields a new factory instance.
    val factory = remember(this, editable, code, onEditListener) {
        CodeEditorFactory(code, onEditListener, editable)
    }

    // Has no keys, so one release callback lasts for the whole composition.
    val release = remember {
        LambdaCallback(1)
    }

    val update = remember(colorScheme, settings) {
        EditorConfigLambda(1, colorScheme, settings)
    }

    AndroidView(
        modifier = modifier,
        factory = factory,
        onRelease = release,
        update = update
    )

}
