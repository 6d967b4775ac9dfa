package app.ktor.gpt

import app.editor2.AppCodeEditor
import content.filter.b_2
import F7.j

class LambdaCallback(private val index: Int) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        // Index 0 applies JacksonConfig. Any other index casts data to AppCodeEditor, so a
        // mismatched type throws ClassCastException.
        when(index) {
            0 -> {
                j.a(data as b_2.a_2, JacksonConfig())
            }

            else -> {
                (data as AppCodeEditor).release()
            }
        }
    }
}
