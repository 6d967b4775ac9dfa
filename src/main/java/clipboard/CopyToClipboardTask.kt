/*
 * Wraps the text in a ClipData labelled "plain text" and hands it to the Compose Clipboard. invoke
 * reads neither the scope nor completion.
 */
package clipboard

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that puts text on the clipboard as plain text.
 */
class CopyToClipboardTask(
    val clipboard: Clipboard,
    val text: AnnotatedString,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("plain text", text)))
    }
}
