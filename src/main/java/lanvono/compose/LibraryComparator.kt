package lanvono.compose

import com.mikepenz.aboutlibraries.entity.Library

/**
 * Orders libraries by name, ignoring case.
 */
internal class LibraryComparator : Comparator<Library> {
    override fun compare(a: Library, b: Library): Int = compareValues(a.name.lowercase(), b.name.lowercase())
}
