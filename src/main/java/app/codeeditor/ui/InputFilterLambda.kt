package app.codeeditor.ui

import androidx.compose.runtime.MutableState

// Id 0 stores digit-only text in a state; any other id forwards a Boolean to a callback.
class InputFilterLambda(private val target: Any, private val id: Int) : Function1<Any, Unit> {
   override fun invoke(p1: Any) {
      when (id) {
         // An empty string passes the all-digits check, so clearing the field is accepted.
         0 -> if ((p1 as String).all { digit ->
               digit.isDigit()
            }) {
            (target as MutableState<String>).value = p1
         }
         else -> (target as (Boolean) -> Unit)(p1 as Boolean)
      }
   }
}
