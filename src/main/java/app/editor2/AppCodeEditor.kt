/*
 * A Sora CodeEditor subclass that swaps in its own completion and text-action components, sends
 * content and selection events to receiver objects, and exposes callback slots for other code to
 * fill. Language-server diagnostics become clamped character ranges handed to the editor as one
 * container. Key presses with Ctrl or Alt go to shortcutListener first, and the soft keyboard is
 * set up without suggestions. applyFactoryUpdate keeps a closure so applySettings can replay the
 * same update later. Saving copies the text and writes it to the current tab's file on a separate
 * thread.
 */
package app.editor2

import android.content.Context
import android.provider.Settings
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.welrelio.lsp.langserver.models.Diagnostic
import io.github.rosemoe.sora.event.ContentChangeEvent
import io.github.rosemoe.sora.event.SelectionChangeEvent
import io.github.rosemoe.sora.lang.diagnostic.DiagnosticDetail
import io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion
import io.github.rosemoe.sora.lang.diagnostic.DiagnosticsContainer
import io.github.rosemoe.sora.text.CharPosition
import io.github.rosemoe.sora.widget.CodeEditor
import io.github.rosemoe.sora.widget.component.EditorAutoCompletion
import io.github.rosemoe.sora.widget.component.EditorTextActionWindow

class AppCodeEditor(context: Context) : CodeEditor(context) {
    /**
     * True only while the textContent setter is running setText; a finally block resets it.
     */
    var settingText = false
    /**
     * Created before init runs, so the same instance is installed as the text-action component and
     * later reached by setHoverActionVisible.
     */
    private val hoverActionWindow = ToolbarActionWindow(this)
    var onHoverActionListener: ((CharPosition) -> Unit)? = null
    var selectionListener: ((AppCodeEditor, Int, Int) -> Unit)? = null
    var afterTextContentListener: ((AppCodeEditor) -> Unit)? = null
    var onUserEdit: ((CharSequence, Int, Int) -> Unit)? = null
    var replacingChangeListener: ((CharSequence, Int, Int) -> Unit)? = null
    var undoRedoListener: (() -> Unit)? = null
    var shortcutListener: ((Boolean, Boolean, Boolean, Int) -> Boolean)? = null
    var tabListener: Any? = null

    init {
        setDisplayLnPanel(false)
        replaceComponent(EditorAutoCompletion::class.java, AppAutoCompletion(this))
        replaceComponent(EditorTextActionWindow::class.java, hoverActionWindow)

        subscribeEvent(ContentChangeEvent::class.java, ContentChangeReceiver(this))
        subscribeEvent(SelectionChangeEvent::class.java, SelectionChangeReceiver(this))
    }

    /**
     * Null or empty input clears all diagnostics instead of installing an empty container. A
     * diagnostic whose conversion throws is logged and skipped, so the others still show.
     */
    fun applyDiagnostics(diagnostics: Array<Diagnostic>?) {
        if (diagnostics == null || diagnostics.isEmpty()) {
            setDiagnostics(null)
            return
        }
        val container = DiagnosticsContainer()
        val regions = ArrayList<DiagnosticRegion>(diagnostics.size)
        val content = text
        diagnostics.forEach { diag ->
            try {
                val startLine = diag.range.start.zeroBasedLine.coerceIn(0, content.lineCount - 1)
                val startChar = diag.range.start.character.coerceIn(0, content.getColumnCount(startLine))
                val endLine = diag.range.end.zeroBasedLine.coerceIn(0, content.lineCount - 1)
                val endChar = diag.range.end.character.coerceIn(0, content.getColumnCount(endLine))
                var startIndex = content.getCharIndex(startLine, startChar)
                var endIndex = content.getCharIndex(endLine, endChar)
                // An empty or reversed range is widened to one character: start 12 and end 12 give
                // 12..13, and at the end of a 50-character text 50..50 becomes 49..50.
                if (endIndex <= startIndex) {
                    endIndex = (startIndex + 1).coerceAtMost(content.length)
                    if (endIndex == startIndex) {
                        startIndex = (endIndex - 1).coerceAtLeast(0)
                    }
                }
                
                // Severity 1 maps to error, 2 to warning, and any other value to typo.
                val severityEnum = when (diag.severity) {
                    1 -> io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion.SEVERITY_ERROR
                    2 -> io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion.SEVERITY_WARNING
                    else -> io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion.SEVERITY_TYPO
                }

                regions.add(
                    DiagnosticRegion(
                        startIndex,
                        endIndex,
                        severityEnum,
                        0,
                        DiagnosticDetail(
                            diag.message?.takeIf { it.isNotBlank() } ?: when (severityEnum) {
                                io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion.SEVERITY_ERROR -> "Error"
                                io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion.SEVERITY_WARNING -> "Warning"
                                else -> "Info"
                            }
                        )
                    )
                )
            } catch (e: Exception) {
                Log.e("AppCodeEditor", "bad diagnostic range", e)
            }
        }
        container.addDiagnostics(regions)
        setDiagnostics(container)
    }

    /**
     * Counts the decimal digits of lineCount by repeated division; for example, 1234 lines give 4.
     * The per-digit width is multiplied by (3 - digits), floored at 0, so with three or more
     * digits the size is 0 and the margin becomes dpUnit * 2. Returns early when line numbers are
     * off or when the margin would not change.
     */
    fun updateLineNumberWidth() {
        if (!isLineNumberEnabled) return
        var digits = 0
        var remaining = lineCount
        while (remaining > 0) {
            digits++
            remaining /= 10
        }
        val textSize = (measureLineNumber() - lineNumberMarginLeft) / digits *
                (3 - digits).coerceAtLeast(0)
        val widthLn = textSize + dpUnit * 2
        if (widthLn == lineNumberMarginLeft) return
        lineNumberMarginLeft = textSize + dpUnit * 2
    }


    /**
     * Empty when nothing is selected, otherwise the text between the cursor's left and right
     * indices.
     */
    val selectedText: String
        get() {
            val cursor = cursor
            if (!cursor.isSelected) {
                return ""
            }
            return text.substring(cursor.left, cursor.right)
        }

    val selectionEndIndex: Int
        get() = cursor.right

    val selectionStartIndex: Int
        get() = cursor.left

    /**
     * Reading returns the left end of the selection. Writing clamps the index to the text (-5
     * becomes 0), converts it to a line and column, and places the caret there.
     */
    var selectionIndex: Int
        get() = cursor.left
        set(value) {
        val index = value.coerceIn(0, text.length)
        val position = text.getIndexer().getCharPosition(index)
        setSelection(position.line, position.column, true)
    }

    /**
     * Writing replaces the whole text with settingText raised for the duration; reading returns
     * the editor's content object.
     */
    var textContent: CharSequence?
        get() = text
        set(value) {
        settingText = true
        try {
            setText(value, true, null)
        } finally {
            settingText = false
        }
    }

    /**
     * Only presses with Ctrl or Alt held are offered to shortcutListener, along with the Ctrl,
     * Shift and Alt state and the key code. A true result consumes the key; any other result falls
     * through to the editor's own handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (shortcutListener != null && (event.isCtrlPressed || event.isAltPressed)) {
            if (shortcutListener?.invoke(event.isCtrlPressed, event.isShiftPressed, event.isAltPressed, keyCode) == true) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A TYPE_NULL input type from the base class is left unchanged. Otherwise the type is rebuilt
     * as multi-line text without suggestions, plus the visible-password variation unless the
     * default input method's id contains the matched package name.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        if (outAttrs.inputType == InputType.TYPE_NULL) {
            return connection
        }
        // Suggestions are disabled; the Yandex keyboard does not get the visible-password variation.
        val defaultInputMethodName = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD,
        )
        val isYandexKeyboard = defaultInputMethodName != null &&
                defaultInputMethodName.contains("ru.yandex.androidkeyboard", ignoreCase = true)
        outAttrs.inputType = when {
            isYandexKeyboard -> 0
            else -> InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } or (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        return connection
    }

    /**
     * Does nothing if the action window has no button; GONE makes a hidden button take no space.
     */
    fun setHoverActionVisible(isVisible: Boolean) {
        hoverActionWindow.actionButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Reads the state's value once; later changes to the state are not followed.
     */
    fun setTextSize(size: androidx.compose.runtime.MutableState<Int>) = setTextSize(size.value.toFloat())

    /** Indents at the caret, or commits a tab (spaces per the language's tab setting). */
    fun insertSoftTab() = indentOrCommitTab()

    /**
     * Closure built by the latest applyFactoryUpdate call; while it is null, applySettings does
     * nothing.
     */
    private var lastUpdate: (() -> Unit)? = null

    /**
     * Applies the scheme and the editor settings (size, font, wrap, tabs, completion for premium)
     * to this editor and remembers them for applySettings.
     */
    fun applyFactoryUpdate(
        editor: AppCodeEditor,
        scheme: io.github.rosemoe.sora.widget.schemes.EditorColorScheme,
        settings: app.editor.settings.EditorSettingsData,
        isSymbolsList: Boolean,
        purchaseState: billing.PurchaseState
    ): AppCodeEditor {
        // The updater targets the editor argument, which need not be this instance, and wraps the
        // editor and the purchase state in fresh mutable states.
        val update = EditorStateUpdater(scheme, settings, androidx.compose.runtime.mutableStateOf(editor), androidx.compose.runtime.mutableStateOf(purchaseState))
        // Stored before the first run so that a later applySettings repeats exactly this update on
        // the same editor.
        lastUpdate = { update(editor) }
        update(editor)
        return editor
    }

    /** Applies the settings last given to applyFactoryUpdate again. */
    fun applySettings() {
        lastUpdate?.invoke()
    }

    /** Writes the text into the shown tab's file on a background thread. */
    fun saveDocumentAsync() {
        // Returns without saving when no tab is current. The text is copied on the calling thread,
        // so edits made during the write are not written. tab.editorText is set before the write
        // starts, and a failed write is only logged.
        val tab = editorstate.EditorStateHolder.currentTab ?: return
        val content = text.toString()
        tab.editorText = content
        Thread {
            try {
                java.io.File(tab.filePath).writeText(content)
            } catch (e: java.io.IOException) {
                Log.e("AppCodeEditor", "could not write file", e)
            }
        }.start()
    }

    /**
     * Reads the shared editor state holder, not any particular instance.
     */
    companion object {
        /** The editor on screen, if any. */
        fun getCurrentEditor(): AppCodeEditor? = editorstate.EditorStateHolder.editorState.value
    }
}
