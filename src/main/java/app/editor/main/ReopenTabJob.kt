/*
 * Toggles the drawer: run opens it if it is closed and closes it otherwise.
 */
package app.editor.main

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

class ReopenTabJob(val gate: DrawerState) {
    suspend fun run() {
        if (gate.currentValue == DrawerValue.Closed)
            gate.open()
        else
            gate.close()
    }
}
