/*
 * Lists the fonts the editor can pick from as a fixed set of singletons. Each has a display name
 * and a numeric styleId, from 0 to 10 with no repeats. EditorSettingsData matches that id against
 * a stored value. Each also has either a bundled font resource or a platform Typeface.
 */
package app.editor.settings

import android.graphics.Typeface

sealed class EditorFont(val familyName: String, val styleId: Int, val typeface: Typeface?, val resId: Int) {
    object JetBrainsMono : EditorFont("JetBrains Mono", 0, null, R.font.jetbrains_mono_regular)
    object FiraCode : EditorFont("Fira Code", 1, null, R.font.fira_code_regular)
    object DejaVuSansMono : EditorFont("DejaVu Sans Mono", 2, null, R.font.dejavu_sans_mono_regular)
    object MonaspaceNeon : EditorFont("Monaspace Neon", 3, null, R.font.monaspace_neon_regular)
    object MonaspaceArgon : EditorFont("Monaspace Argon", 4, null, R.font.monaspace_argon_regular)
    object MonaspaceXenon : EditorFont("Monaspace Xenon", 5, null, R.font.monaspace_xenon_regular)
    object MonaspaceRadon : EditorFont("Monaspace Radon", 6, null, R.font.monaspace_radon_variable)
    object MonaspaceKrypton : EditorFont("Monaspace Krypton", 7, null, R.font.monaspace_krypton_regular)
    /**
     * The System entries carry a platform Typeface and resource id 0. The bundled fonts above
     * carry a null Typeface and a font resource instead.
     */
    object SystemMonospace : EditorFont("[System] Monospace", 8, Typeface.MONOSPACE, 0)
    object SystemSansSerif : EditorFont("[System] Sans Serif", 9, Typeface.SANS_SERIF, 0)
    object SystemSerif : EditorFont("[System] Serif", 10, Typeface.SERIF, 0)
}
