/*
 * Supplies default chip padding as a LibraryPair. The first element is the leading padding, which
 * the caller can override; by default it has 8.dp top and 4.dp end.
 */
package app.ui.libraries

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object LibraryDefaults {
    @Composable
    fun chipPadding(
        leadingContentPadding: PaddingValues = PaddingValues(
            start = 0.dp,
            top = 8.dp,
            end = 4.dp,
            bottom = 0.dp
        ),
    ): LibraryPair {
        // Only the second element is fixed, at 6.dp start and end with no vertical padding.
        return LibraryPair(
            first = leadingContentPadding,
            second = PaddingValues(
                start = 6.dp,
                top = 0.dp,
                end = 6.dp,
                bottom = 0.dp
            )
        )
    }
}
