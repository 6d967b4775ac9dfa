/*
 * The value of kind picks the job: kind 0 builds a string key for an error entry, and any other
 * kind shows a confirmation text and returns Unit.
 */
package app.drawer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ErrorsComposableLambdas(
    private val kind: Int,
) : @Composable (Any, Any?) -> Any {
    @Composable
    override fun invoke(first: Any, second: Any?): Any {
        when (kind) {
            0 -> {
                val index = first as Int
                val error = second as ErrorItem
                return (error.line.toString() + ":" + error.text.hashCode().toString() + ":" + index.toString())
            }
            else -> {
                 Text("Are you sure you want to uninstall this library?")
                 return Unit
            }
        }
    }
}
