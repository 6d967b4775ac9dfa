package app.drawer

import java.nio.file.Path

// The labels of the tree roots ProjectScreen and its folder/file pickers show.

/** A tree root: the path and the name shown for it. */
fun entry(path: Path, name: String): Pair<Path, String> = path to name

/** The name a root path is shown under: its last element, or the whole path for a file-system root. */
fun displayName(path: Path): String = path.fileName?.toString() ?: path.toString()

/** The short form of a recent path, shown after "...": its last element. */
fun abbreviate(path: Path): String = displayName(path)
