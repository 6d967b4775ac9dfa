/*
 * Renders a library browser: a search bar that runs a host search, lists of installed, popular and
 * all libraries with a status icon on each row, and a confirm dialog before installing. LibsScreen
 * reads installed libraries from LocalLibraryStore and filters its fixed popular and all lists
 * against them by title. Row clicks go into selectedLibrary, which opens the AlertDialog. Search
 * and install both go through libraryHost with the same two callbacks: onOutput puts the latest
 * text in tempState above the list, and onResult clears isSearching and stores the exit code that
 * tints the search field.
 */
package app.libs.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import billing.PurchaseState
import app.sample.SampleState
import app.sample.LoadState
import app.viewmodel.MainViewModel
import cafe.adriel.voyager.hilt.getNavigatorScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import app.locals.LocalAppTheme
import locals.LocalPurchaseState as LocalBillingManager
import locals.LocalLibraryHost
import locals.LocalLibraryStore
import kotlin.collections.listOf

/**
 * Draws one library as a rounded surface row. The title (one line) and subtitle (up to three
 * lines) take the remaining width through weight(1f), and the status icon sits at the end. Only
 * the icon has the clickable modifier, so taps on the text do nothing, and a click passes back the
 * same library object it was given.
 */
@Composable
fun LibraryItem(
    library: SampleState,
    selected: Boolean,
    onClick: (SampleState) -> Unit
) {
    val colors = LocalAppTheme.current.colors()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = colors.surface,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {

        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = library.title.value,
                color = colors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Text(
                text = library.subtitle.value,
                color = colors.secondaryText,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        LibraryStateAnimation(
            modifier = Modifier.clickable { onClick(library) },
            library = library,
            selected = selected
        )
    }
}

/**
 * Wraps LibraryItem in 12dp side padding and adds a 12dp spacer after it, which gives the gap
 * between rows in the list.
 */
@Composable
fun LibraryListItem(
    library: SampleState,
    selected: Boolean,
    onClick: (SampleState) -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        LibraryItem(library = library, selected = selected, onClick = onClick)
    }
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Chooses the row's status icon from library.state. Progress shows a ring with a download icon,
 * Idle shows the tick, and Loading shows one of two icons depending on the visible flag and
 * selection.
 */
@Composable
fun LibraryStateAnimation(
    modifier: Modifier,
    library: SampleState,
    selected: Boolean,
) {
    val colors = LocalAppTheme.current.colors()

    Box(modifier, contentAlignment = Alignment.TopStart) {
        when (library.state) {
            is LoadState.Progress -> {
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The progress lambda always returns 0.75, so this draws a fixed three-quarter
                    // ring that does not follow any value in the state. The track is transparent,
                    // so the remaining quarter is left empty.
                    CircularProgressIndicator(
                        progress = { 0.75f },
                        modifier = Modifier.size(24.dp),
                        color = colors.primary,
                        strokeWidth = 2.dp,
                        trackColor = Color.Transparent,
                        strokeCap = StrokeCap.Round,
                        gapSize = 0.dp,
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_download),
                        contentDescription = "downloading",
                        modifier = Modifier
                            .size(18.dp),
                        colorFilter = ColorFilter.tint(colors.primary)
                    )
                }
            }

            is LoadState.Idle -> {
                Image(
                    painter = painterResource(R.drawable.tick),
                    contentDescription = "exists",
                    modifier = Modifier
                        .size(30.dp),
                    colorFilter = ColorFilter.tint(colors.primary)
                )
            }

            LoadState.Loading -> {
                // The download icon needs both the library's visible flag and an unselected row.
                // Installed rows pass selected = true, so in this state they always show the more6
                // icon.
                if (library.visible.value && !selected) {
                    Image(
                        painter = painterResource(R.drawable.download),
                        contentDescription = "not exists",
                        modifier = Modifier
                            .size(30.dp),
                        colorFilter = ColorFilter.tint(colors.primary)
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.more6),
                        contentDescription = "not exists",
                        modifier = Modifier
                            .size(30.dp),
                        colorFilter = ColorFilter.tint(colors.primary)
                    )
                }
            }
        }
    }
}

@Composable
fun LibsScreen(
    onGetPremiumClick: () -> Unit,
    modifier: Modifier = Modifier) {

    val navigator = LocalNavigator.currentOrThrow
    // currentOrThrow throws if no Voyager navigator is in composition. The screen model is
    // obtained from the navigator rather than created locally in this composable.
    val viewModel: MainViewModel = navigator.getNavigatorScreenModel()
    // Both lists are rebuilt with new SampleState objects on every recomposition. The remembered
    // filters below keep the instances that existed when tabs last changed.
    val popularLibs = listOf(
        SampleState(8, "tensorflow", "Machine learning library"),
        SampleState(8, "torch", "Deep learning library"),
        SampleState(8, "opencv-python", "Computer vision library"),
    )

    val allLibs = listOf(
        SampleState(12, "numpy", "Fundamental package for scientific computing"),
        SampleState(12, "requests", "HTTP library for Python"),
        SampleState(12, "pandas", "Data analysis and manipulation library"),
        SampleState(12, "matplotlib", "Plotting and visualization library"),
        SampleState(12, "scikit-learn", "Machine learning for classic algorithms"),
        SampleState(12, "flask", "Lightweight web framework"),
        SampleState(12, "django", "High-level web framework"),
        SampleState(12, "beautifulsoup4", "Web scraping library"),
        SampleState(12, "pillow", "Image processing library"),
        SampleState(12, "pygame", "Game development library"),
    )

    // The !! throws if no host is provided, so this screen must be composed under a
    // LocalLibraryHost provider.
    val libraryHost = LocalLibraryHost.current!!
    // Until the billing flow emits, purchaseState is NotPurchased, so early taps on popular rows
    // go to onGetPremiumClick.
    val purchaseState by LocalBillingManager.current.flow.collectAsState(PurchaseState.NotPurchased)

    // The query text is held in the view model's searchText state, not in a local remember, so it
    // lives outside this composable.
    val query = viewModel.searchText
    val selectedLibrary = remember { mutableStateOf<SampleState?>(null) }
    val tempState = remember { mutableStateOf("") }
    // Holds the last exit code from a search or install. Null means no result since the last edit,
    // 0 means success, and any other value means failure.
    val searchResult = remember { mutableStateOf<Int?>(null) }
    val tabs by LocalLibraryStore.current.libraries.collectAsState(emptyList())
    val isSearching = remember { mutableStateOf(false) }

    // Only show libraries NOT installed (by name not in tabs)
    val filteredLibs = remember(tabs) {
        // Hides any library whose title matches an installed one, ignoring case. For example, an
        // installed "NumPy" hides "numpy".
        allLibs.filter { lib -> tabs.none { it.title.value.equals(lib.title.value, ignoreCase = true) } }
    }
    val popular = remember(tabs) {
        // This filter compares titles exactly, case included, so an installed "Torch" would leave
        // "torch" in the popular list.
        popularLibs.filter { lib -> tabs.none { it.title.value == lib.title.value } }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Green after a successful run, error tint after a failed one
    val themeColor = when {
        // The exit code picks the field tint. 0 gives the fixed green, any other code gives the
        // error color at 70% alpha, and no result gives the surface color.
        searchResult.value == 0 -> Color(0xFF81C784)
        searchResult.value != null && searchResult.value != 0 -> MaterialTheme.colorScheme.error.copy(alpha = 0.7f)
        query.value.isNotEmpty() -> MaterialTheme.colorScheme.surface
        else -> MaterialTheme.colorScheme.surface
    }

    // Tint changes fade over 300ms instead of jumping, and this animated value feeds both the
    // field background and its container colors.
    val animatedThemeColor by animateColorAsState(themeColor, animationSpec = tween(durationMillis = 300))

    // Each call replaces tempState instead of appending to it, so only the most recent output text
    // is shown.
    val onOutput: (String) -> Unit = { output ->
        tempState.value = output
    }
    // Example: searching "flask" returns 0, so isSearching turns false, searchResult becomes 0 and
    // the query is cleared. The field fades to green, and Search is disabled because the query is
    // now empty. Clearing the query here does not go through onValueChange, so the green stays
    // until the user types.
    val onResult: (Int) -> Unit = { code ->
        isSearching.value = false
        searchResult.value = code
        if (code == 0) {
            query.value = ""
        }
    }
    // Marks a run in progress and clears old output before handing the library to the host, then
    // closes the dialog. isSearching also disables the Search button while an install runs.
    val installLibrary: (SampleState) -> Unit = { library ->
        isSearching.value = true
        tempState.value = ""
        libraryHost.install(library, onOutput, onResult)
        selectedLibrary.value = null
    }

    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.Start) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Each edit resets searchResult to null, so after a run the tint returns to
                // surface as soon as the user types.
                OutlinedTextField(
                    value = query.value,
                    onValueChange = {
                        query.value = it
                        searchResult.value = null
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp)
                        .background(animatedThemeColor, RoundedCornerShape(24.dp)),
                    placeholder = { Text("Search libraries") },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = if (searchResult.value != 0) {
                        // The != 0 branch covers both null and failure codes. Both branches use
                        // the animated tint as the container and hide the indicator line.
                        TextFieldDefaults.colors(
                            focusedContainerColor = animatedThemeColor,
                            unfocusedContainerColor = animatedThemeColor,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        )
                    } else {
                        // Only after exit code 0 is the placeholder drawn black on the green fill.
                        TextFieldDefaults.colors(
                            focusedContainerColor = animatedThemeColor,
                            unfocusedContainerColor = animatedThemeColor,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedPlaceholderColor = Color.Black,
                            unfocusedPlaceholderColor = Color.Black,
                        )
                    }
                )

                Box(Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                    // The click hides the keyboard and clears focus, then flags the search so the
                    // button shows a spinner and stays disabled until onResult runs. enabled also
                    // requires a non-empty query, so an empty query is never sent to the host.
                    Button(
                        onClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            isSearching.value = true
                            tempState.value = ""
                            libraryHost.search(query.value, onOutput, onResult)
                        },
                        modifier = Modifier.wrapContentSize(),
                        enabled = !isSearching.value && query.value.isNotEmpty(),
                        shape = RoundedCornerShape(24.dp)
                    ) {
                        if (isSearching.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                strokeWidth = 2.dp
                            )
                        } else {
                            Text("Search")
                        }
                    }
                }
            }

            LazyColumn {
                // The latest host output appears as the first item, and only when it is not empty.
                if (tempState.value.isNotEmpty()) {
                    item {
                        Text(
                            text = tempState.value,
                            modifier = Modifier.padding(vertical = 8.dp)
                        )
                    }
                }
                // The Installed section appears only when the store has entries. Its rows get a
                // no-op click and selected = true, so tapping them opens no dialog.
                if (tabs.isNotEmpty()) {
                    item { SectionHeader("Installed") }
                    items(tabs) { library ->
                        LibraryListItem(library = library, selected = true, onClick = { })
                    }
                }
                item { SectionHeader("Popular") }
                // Popular installs depend on the purchase: with NotPurchased the tap opens the
                // premium flow instead of the install dialog.
                items(popular) { library ->
                    LibraryListItem(library = library, selected = false, onClick = {
                        if (purchaseState == PurchaseState.NotPurchased) {
                            onGetPremiumClick()
                        } else {
                            selectedLibrary.value = it
                        }
                    })
                }
                item { SectionHeader("All libraries") }
                // All-libraries rows open the install dialog directly, with no purchase check.
                items(filteredLibs) { library ->
                    LibraryListItem(library = library, selected = false, onClick = { selectedLibrary.value = it })
                }
            }
        }

        // Copying the value to a local lets Kotlin treat it as non-null inside the dialog lambdas,
        // which it would not do for a State property.
        val library = selectedLibrary.value
        if (library != null) {
            // Dismiss, Cancel and Install all clear selectedLibrary, which removes the dialog.
            // Install starts the host install before clearing it.
            AlertDialog(
                onDismissRequest = { selectedLibrary.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        installLibrary(library)
                        selectedLibrary.value = null
                    }) {
                        Text("Install")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { selectedLibrary.value = null }) {
                        Text("Cancel")
                    }
                },
                title = {
                    Text(text = library.title.value)
                },
                text = {
                    Text(text = "Install this library?")
                },
            )
        }
    }

}

/**
 * Labels each list group with a full-width small title in the primary color, followed by an 8dp
 * gap.
 */
@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
    Spacer(modifier = Modifier.height(8.dp))
}
