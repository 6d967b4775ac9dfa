/*
 * Lays out the library list as a LazyColumn that takes its scroll state and padding from the
 * caller and puts chipSpacing.verticalSpacing between rows. libraryItems produces all the rows,
 * and every slot, modifier and click callback passes through to it unchanged.
 */
package app.ui.libraries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.libraries.Libraries
import app.libraries.Library

@Composable
fun LibrariesScaffold(
    libraries: Libraries,
    modifier: Modifier,
    contentModifier: Modifier,
    lazyListState: LazyListState,
    contentPadding: PaddingValues,
    dimens: LibraryDimens,
    chipSpacing: ChipSpacing,
    loadingContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    onLibraryClick: ((Library) -> Unit)?
) {
    // The URI handler is read here because LazyColumn's content lambda is not composable and
    // cannot read composition locals, so it is passed into libraryItems instead.
    val uriHandler = LocalUriHandler.current

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(chipSpacing.verticalSpacing),
    ) {
        // contentModifier goes to each row as itemModifier, while modifier applies to the column
        // itself; onLibraryClick may be null.
        libraryItems(
            libraries = libraries,
            itemModifier = contentModifier,
            onLibraryClick = onLibraryClick,
            uriHandler = uriHandler,
            dimens = dimens,
            loadingContent = loadingContent,
            emptyContent = emptyContent,
            header = header,
            footer = footer,
            title = title,
            subtitle = subtitle,
        )
    }
}
