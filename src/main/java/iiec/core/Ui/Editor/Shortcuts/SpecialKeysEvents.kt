package iiec.core.Ui.Editor.Shortcuts

/**
 * Events for ShortCuts.specialKeysEvents. Sealed, so `when` over them stays exhaustive.
 */
sealed class SpecialKeysEvents {
    data class InsertText(val text: String) : SpecialKeysEvents()
}
