/*
 * Wraps a TextMate language for sora-editor and forwards highlighting, indentation, formatting,
 * symbol pairs and newline handling to it, but replaces auto-completion with results from a
 * language server. requireAutoComplete reads the open tab and client from EditorStateHolder and
 * sends one completion request. It then blocks the completion thread on a latch until the response
 * handler fills the shared reference or two seconds pass. The returned items are sorted, turned
 * into sora plain, snippet or function items with their kinds mapped, and handed to the publisher.
 */
package app.editor2

import android.os.Bundle
import android.util.Log

import com.welrelio.lsp.langserver.models.CompletionItem
import com.welrelio.lsp.langserver.models.CompletionList
import com.welrelio.lsp.langserver.models.CompletionParams
import com.welrelio.lsp.langserver.models.Position
import com.welrelio.lsp.langserver.models.TextDocumentIdentifier

import lsp.CompletionResponseHandler
import app.editor2.CursorLeftCompletionItem as FunctionCompletionItem
import lsp.EditorStateHolder

import storage.AppStorage

import ui.inspect.WordCharChecker

import io.github.rosemoe.sora.lang.Language
import io.github.rosemoe.sora.lang.analysis.AnalyzeManager
import io.github.rosemoe.sora.lang.completion.CompletionHelper
import io.github.rosemoe.sora.lang.completion.CompletionItemKind
import io.github.rosemoe.sora.lang.completion.CompletionPublisher
import io.github.rosemoe.sora.lang.completion.SimpleCompletionItem
import io.github.rosemoe.sora.lang.completion.SimpleSnippetCompletionItem
import io.github.rosemoe.sora.lang.completion.SnippetDescription
import io.github.rosemoe.sora.lang.completion.snippet.parser.CodeSnippetParser
import io.github.rosemoe.sora.lang.format.Formatter
import io.github.rosemoe.sora.lang.smartEnter.NewlineHandler
import io.github.rosemoe.sora.langs.textmate.TextMateLanguage
import io.github.rosemoe.sora.text.CharPosition
import io.github.rosemoe.sora.text.ContentReference
import io.github.rosemoe.sora.widget.SymbolPairMatch

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

/**
 * Every override except requireAutoComplete forwards straight to textMate, so editing behaviour
 * stays that of the wrapped grammar.
 */
internal class AppLspLanguage(val textMate: TextMateLanguage) : Language {
    override fun getInterruptionLevel(): Int = textMate.interruptionLevel

    override fun useTab(): Boolean = textMate.useTab()

    override fun getFormatter(): Formatter = textMate.formatter

    override fun getIndentAdvance(
        content: ContentReference,
        line: Int,
        column: Int
    ): Int {
        return textMate.getIndentAdvance(content, line, column)
    }

    override fun getSymbolPairs(): SymbolPairMatch = textMate.symbolPairs

    override fun getNewlineHandlers(): Array<NewlineHandler>? = textMate.newlineHandlers

    override fun getAnalyzeManager(): AnalyzeManager = textMate.analyzeManager

    override fun requireAutoComplete(
        content: ContentReference,
        position: CharPosition,
        publisher: CompletionPublisher,
        extraArguments: Bundle
    ) {
        // The prefix is the run of word characters before the cursor as WordCharChecker decides,
        // and its length goes to every item so sora knows how many typed characters the item
        // replaces.
        val prefix = CompletionHelper.computePrefix(content, position, WordCharChecker())
        // Completion runs only when something is typed or the cursor is right after a dot: after
        // "os." the prefix is empty but the dot lets it through, while after a space nothing is
        // sent. The index > 0 check keeps the lookback inside the text.
        val isAfterDot = position.index > 0 && content[position.index - 1] == '.'
        if (prefix.isEmpty() && !isAfterDot) return

        val session = EditorStateHolder.current
        val line = position.line
        val column = position.column
        val tab = session.currentTab
        val languageServerClient = session.client
        // With no open tab or no client, completions stays null and the method returns before
        // publishing anything.
        val completions: CompletionList? = if (tab != null && languageServerClient != null) {
            // Wait at most two seconds for the server's answer
            val latch = CountDownLatch(1)
            val response = Ref.ObjectRef<CompletionList?>()
            languageServerClient.completionRequest(
                CompletionParams(
                    TextDocumentIdentifier(AppStorage.toDocumentUri(tab.filePath)),
                    Position(line, column),
                    null
                ),
                CompletionResponseHandler(session, response, latch)
            )
            // The boolean from await is ignored, so after a timeout the method reads whatever the
            // handler has stored by then, which may still be null.
            latch.await(2000L, TimeUnit.MILLISECONDS)
            response.element
        } else {
            null
        }

        // A null list ends the call without touching the publisher.
        val items = completions?.items ?: return
        Log.d("AppLspLanguage", "completions: ${items.size}, prefix: \"$prefix\"")
        // Items are ordered by sortText, falling back to label, and compareValues puts null keys
        // first.
        val functionCompletions = items.sortedWith(CompletionItemComparator())
        // A '(' right after the cursor changes how snippets and functions are inserted, and the
        // length check keeps this read in bounds.
        val nextCharIsOpenParen = position.index < content.length && content[position.index] == '('
        val result = functionCompletions.mapNotNull { item ->
            val label = item.label ?: return@mapNotNull null
            val insertText = item.insertText ?: label
            // A blank detail counts as missing and is replaced by the first non-blank line of
            // documentation, so "\nReturns a list\n..." shows "Returns a list".
            val detail = item.detail
                ?.takeIf { it.isNotBlank() }
                ?: item.documentation
                    ?.lineSequence()
                    ?.firstOrNull { it.isNotBlank() }
            // Branches are tried in order, and snippet format wins, so a function sent as a
            // snippet never gets "()" appended. A function (kind 3) with no '(' after it gets "()"
            // added to its text, and the label "import" gets a trailing space.
            val completionItem = when {
                // Insert text format 2 is the LSP snippet format
                item.insertTextFormat == 2 -> {
                    // With '(' already present, the snippet is flattened and each placeholder
                    // becomes its default text, so "range(${1:n})" gives "range(n)". A bare "$0"
                    // becomes empty, so "len($0" gives "len(", and trimEnd then leaves "len".
                    if (nextCharIsOpenParen) {
                        SimpleCompletionItem(
                            label,
                            detail,
                            prefix.length,
                            SnippetPatterns.placeholder
                                .replace(insertText, MatchGroupMapper())
                                .trimEnd('(')
                        )
                    } else {
                        try {
                            val parsedSnippet = CodeSnippetParser.parse(insertText)
                            SimpleSnippetCompletionItem(
                                label,
                                detail,
                                SnippetDescription(prefix.length, parsedSnippet, true)
                            )
                        } catch (exception: Exception) {
                            // A snippet the parser rejects is still offered, as plain text
                            // flattened the same way but without trimming '('.
                            Log.w("AppLspLanguage", "snippet parse failed for \"$insertText\"", exception)
                            SimpleCompletionItem(
                                label,
                                detail,
                                prefix.length,
                                SnippetPatterns.placeholder.replace(insertText, MatchGroupMapper())
                            )
                        }
                    }
                }
                // LSP kind 3 is Function
                item.kind == 3 && !nextCharIsOpenParen ->
                    FunctionCompletionItem(label, detail, prefix.length, "$insertText()")
                label == "import" -> SimpleCompletionItem(label, detail, prefix.length, "$insertText ")
                else -> SimpleCompletionItem(label, detail, prefix.length, insertText)
            }
            // Map the LSP CompletionItemKind numbers to sora's kinds
            completionItem.kind(
                when (item.kind) {
                    // Any kind value not listed falls to Text.
                    2 -> CompletionItemKind.Method
                    3 -> CompletionItemKind.Function
                    4 -> CompletionItemKind.Constructor
                    5 -> CompletionItemKind.Field
                    6 -> CompletionItemKind.Variable
                    7 -> CompletionItemKind.Class
                    8 -> CompletionItemKind.Interface
                    9 -> CompletionItemKind.Module
                    10 -> CompletionItemKind.Property
                    12 -> CompletionItemKind.Value
                    13 -> CompletionItemKind.Enum
                    14 -> CompletionItemKind.Keyword
                    15 -> CompletionItemKind.Snippet
                    21 -> CompletionItemKind.Constant
                    else -> CompletionItemKind.Text
                }
            )
        }

        // Items are added first, and updateList then refreshes the list that is shown.
        publisher.addItems(result)
        publisher.updateList()
    }

    override fun destroy() {
        textMate.destroy()
    }

    private class CompletionItemComparator : Comparator<CompletionItem> {
        override fun compare(a: CompletionItem, b: CompletionItem): Int {
            val aSort = a.sortText ?: a.label
            val bSort = b.sortText ?: b.label
            return compareValues(aSort, bSort)
        }
    }
}
