package ui.dialogs

/** Which kind of path a tree picker chooses (the drawer's name for PathType). */
typealias TreeTargetType = PathType
