/*
 * One answer option with an id and display texts, listed by the quiz screens.
 */
package iiec.core.Ui.OnBoarding.Model

class QuizOption(
    val id: String = "",
    val title: String = "",
    val subtitle: String = ""
)
