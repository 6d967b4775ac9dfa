/*
 * Saves the current root path as a string under the key "rootPath" in the preferences, using an
 * asynchronous apply.
 */
package app.drawer

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import java.nio.file.Path

class SaveRootPathEffect(
    private val preferences: SharedPreferences?,
    private val rootPathState: MutableState<Path>,
) {
    /**
     * Needs non-null preferences at call time.
     */
    operator fun invoke() {
        with(preferences!!.edit()){
            putString("rootPath", rootPathState.value.toString())
            apply()
        }
    }
}
