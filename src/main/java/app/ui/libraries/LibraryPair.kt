package app.ui.libraries

/** Two values built together (LibraryDefaults.chipPadding: leading and inner padding). */
typealias LibraryPair = Pair<Any, Any>
