/*
 * An Executor that runs each command synchronously on the calling thread. DIRECT is a shared
 * instance.
 */
package app.tasks

import java.util.concurrent.Executor

class DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }

    companion object {
        @JvmField
        val DIRECT = DirectExecutor()
    }

}
