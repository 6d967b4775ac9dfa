/*
 * Maps a path-and-flag pair to the path's final name, used as a sort key.
 */
package app.filetree

import java.nio.file.Path
import kotlin.io.path.name

class FirstEntryPathMapper :
    Function1<Pair<Path, Boolean>, String> {
    override fun invoke(p1: Pair<Path, Boolean>): String {
        return p1.first.name
    }
}
