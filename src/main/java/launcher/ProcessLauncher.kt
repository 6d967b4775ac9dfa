package launcher

import android.content.Context
import java.io.File

/**
 * Starts processes with a given environment and working directory.
 */
class ProcessLauncher private constructor() {
    /**
     * The command line is split on whitespace, e.g. "/path/busybox sh".
     */
    fun launch(command: String, env: Array<String>?, dir: File?): Process =
        Runtime.getRuntime().exec(command, env, dir)

    fun launchArgs(args: Array<String>, env: Array<String>?, dir: File?): Process =
        Runtime.getRuntime().exec(args, env, dir)

    fun start(args: Array<String>, env: Array<String>?, dir: File?): Process = launchArgs(args, env, dir)

    companion object {
        @JvmStatic
        fun create(context: Context): ProcessLauncher = ProcessLauncher()

        @JvmStatic
        fun forContext(context: Context): ProcessLauncher = create(context)
    }
}
