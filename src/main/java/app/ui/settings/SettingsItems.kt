package app.ui.settings

/**
 * The rows a SettingsLayout lists: a tappable title with its current value, and a switch.
 */
fun supportingText(title: String, value: String, onClick: () -> Unit): ContentRenderer =
    SettingsTextSubItem(title, value, onClick)

fun switchRow(
    label: String,
    checked: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    isLocked: Boolean = false,
    onLockedClick: () -> Unit = {},
): ContentRenderer = SettingsSwitchSubItem(label, checked, onSwitchChange, isLocked, onLockedClick)
