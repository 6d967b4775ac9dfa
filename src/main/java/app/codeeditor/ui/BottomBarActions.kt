package app.codeeditor.ui

// The bottom bar's actions under the names its content uses.

/** Basic bar icon index: 0 go-to-line mode, 1 and 2 the two callbacks, 3 find/replace, 4 code bar. */
typealias TabSelectAction = FindBarActions

/** The go-to-line bar's done icon: go to the typed line. */
typealias GoToLineClickAction = GotoLineSubmitAction

/** The go-to-line bar's close icon: back to the basic bar. */
typealias CloseGoToLineAction = ResetBasicModeAction
