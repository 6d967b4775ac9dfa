package app.editor.main

import android.util.Log
import X.F0_2

suspend fun drawerStateLogCoroutine(state: F0_2) {
    val drawerState: F0_2 = state

    // Only logs drawerState.d(); no state is changed here.
    Log.d("REMOVEME", "drawerState: ${drawerState.d()}")
}
