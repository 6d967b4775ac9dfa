package app.onboard.quiz

import iiec.core.Ui.OnBoarding.Model.QuizOption

// Content type of an option row; every row has none.
class OptionIndexKey(
    private val items: List<QuizOption>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, before null is returned.
        items[index]
        return null
    }
}
