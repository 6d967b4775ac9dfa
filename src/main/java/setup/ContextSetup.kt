package setup

import android.content.Context
import app.terminal2.AppRuntime
import storage.AppStorage

/**
 * Sets up the app's paths in a process where App.onCreate skipped it (the SDL process).
 */
class ContextSetup private constructor(private val context: Context) {
    fun init() {
        if (!AppStorage.isInitialized()) AppRuntime.Initializer.initialize(context)
    }

    companion object {
        @JvmStatic
        fun attach(context: Context): ContextSetup = ContextSetup(context)
    }
}
