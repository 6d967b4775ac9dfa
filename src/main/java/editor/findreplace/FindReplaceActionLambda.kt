/*
 * Maps each FindReplaceEvent to a call on the editor's searcher, and logs any exception instead of
 * rethrowing it. Navigation needs a query already held by the searcher. Open and QueryChanged do
 * nothing here, because searching itself follows the query in remeberFind.
 */
package editor.findreplace

import android.util.Log
import app.editor2.AppCodeEditor
import editor.findreplace.FindReplaceState.FindReplaceEvent

class FindReplaceActionLambda(
    val findReplaceState: FindReplaceState,
    val editor: AppCodeEditor
) {
    suspend fun invoke(action: FindReplaceEvent) {
        try {
            var matchesFound: String
            var replacementText: String

            when (action) {
                FindReplaceEvent.StopSearch -> editor.getSearcher().stopSearch()
                is FindReplaceEvent.FindNext -> {
                    if (editor.getSearcher().hasQuery()) {
                        editor.getSearcher().gotoNext()
                    }
                }
                FindReplaceEvent.FindPrevious -> {
                    if (editor.getSearcher().hasQuery()) {
                        editor.getSearcher().gotoPrevious()
                    }
                }
                FindReplaceEvent.Replace -> {
                    matchesFound = findReplaceState.query
                    replacementText = findReplaceState.replaceText.value
                    // Both texts must be non-empty and the searcher must hold a query, so a
                    // replacement with an empty string is never applied.
                    if (matchesFound.length > 0 && replacementText.length > 0 && editor.getSearcher().hasQuery()) {
                        editor.getSearcher().replaceCurrentMatch(replacementText)
                    }
                }
                FindReplaceEvent.ReplaceAll -> {
                    matchesFound = findReplaceState.query
                    replacementText = findReplaceState.replaceText.value
                    if (matchesFound.length > 0 && replacementText.length > 0 && editor.getSearcher().hasQuery()) {
                        // Uses the same guard as Replace, then replaces every match in one call.
                        editor.getSearcher().replaceAll(replacementText)
                    }
                }
                FindReplaceEvent.Open, is FindReplaceEvent.QueryChanged -> { }
            }
        } catch (error: Exception) {
            Log.e("FindReplace", "find/replace action failed", error)
        }
    }
}
