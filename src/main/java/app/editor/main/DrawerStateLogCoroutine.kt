package app.editor.main

import android.util.Log
import androidx.compose.material3.DrawerState

suspend fun drawerStateLogCoroutine(state: DrawerState) {
    val drawerState: DrawerState = state

    // Only logs drawerState.isOpen; no state is changed here.
    Log.d("REMOVEME", "drawerState: ${drawerState.isOpen}")
}
