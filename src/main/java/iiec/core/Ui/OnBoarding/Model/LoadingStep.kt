/*
 * Holds one loading step's label, a time value and a mutable done flag.
 */
package iiec.core.Ui.OnBoarding.Model

class LoadingStep(val text: String = "",val time:Int=0) {
    var isDone: Boolean = false
}
