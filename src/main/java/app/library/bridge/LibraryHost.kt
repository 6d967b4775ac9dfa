package app.library.bridge

import kotlinx.coroutines.flow.Flow

/**
 * The activity side of the libraries screen: the pip jobs it asks for, which the editor screen
 * hands to the download view model.
 */
interface LibraryHost {
    val requests: Flow<LoadRequest>
}
