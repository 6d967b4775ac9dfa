package app.onboard.quiz

import iiec.core.Ui.OnBoarding.Model.QuizOption

// Ignores the given option.
object OptionAcknowledge : (QuizOption) -> Unit {
    /**
     * It does nothing, so it can fill any slot that requires an option callback.
     */
    override fun invoke(option: QuizOption) {
    }
}
