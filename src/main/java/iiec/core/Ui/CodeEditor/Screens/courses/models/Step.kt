package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonSubTypes as C_2
import com.fasterxml.jackson.annotation.JsonTypeInfo as E_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

// ---------- Step (sealed class with types) ----------
@E_2(
    use = E_2.Id.NAME,
    include = E_2.As.EXISTING_PROPERTY,
    property = "type",
    visible = true
)
/**
 * Each name here must equal the default type string of the subclass it maps to. Renaming a tag on
 * one side only, or adding a subclass without a row here, breaks that pairing.
 */
@C_2(
    C_2.Type(name = "LESSON_TEXT", value = Step.TextLesson::class),
    C_2.Type(name = "QUESTION_QUIZ", value = Step.QuizQuestion::class),
    C_2.Type(name = "QUESTION_QUIZ_MULTI", value = Step.MultiQuizQuestion::class),
    C_2.Type(name = "QUESTION_GAPS_CHOOSE", value = Step.GapsChooseQuestion::class),
    C_2.Type(name = "QUESTION_GAPS_FILL_SIMPLE", value = Step.GapsFillSimpleQuestion::class),
    C_2.Type(name = "QUESTION_GAPS_FILL_EVAL", value = Step.GapsFillEvalQuestion::class),
    C_2.Type(name = "QUESTION_ICPC", value = Step.IcpcQuestion::class),
)

sealed class Step {

    abstract val title: String
    /**
     * Each subclass defaults this to its own tag, so steps built in code carry the right tag
     * without passing it. A caller can still pass any other string.
     */
    abstract val type: String

    /**
     * Every step repeats the same title, type and content shape. Only the content class and the
     * type default differ.
     */
    data class TextLesson(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "LESSON_TEXT",
        @field:w_2("content") val content: TextLessonContent
    ) : Step()

    data class QuizQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_QUIZ",
        @field:w_2("content") val content: QuizContent
    ) : Step()

    data class MultiQuizQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_QUIZ_MULTI",
        @field:w_2("content") val content: MultiQuizContent
    ) : Step()

    data class GapsChooseQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_GAPS_CHOOSE",
        @field:w_2("content") val content: GapsChooseContent
    ) : Step()

    data class GapsFillSimpleQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_GAPS_FILL_SIMPLE",
        @field:w_2("content") val content: GapsFillSimpleContent
    ) : Step()


    data class GapsFillEvalQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_GAPS_FILL_EVAL",
        @field:w_2("content") val content: GapsFillEvalContent
    ) : Step()

    data class IcpcQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_ICPC",
        @field:w_2("content") val content: IcpcContent
    ) : Step()

    /**
     * Only GapsFillSimpleContent implements this here. The other content classes are typed
     * directly on each step.
     */
    interface Content

    data class GapsFillSimpleContent(
        @field:w_2("text") val text: String,
        @field:w_2("answers") val answers: List<GapsFillAnswer>
    ) : Content

    @Suppress("unused")
    data class GapFillEvalQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_GAP_FILL_EVAL",
        val instruction: String,
        val template: String,
        val blankIds: List<Int>,
        val expectedOutput: String
    ) : Step()

    @Suppress("unused")
    data class GapFillInlineQuestion(
        @field:w_2("title") override val title: String,
        @field:w_2("type") override val type: String = "QUESTION_GAP_FILL_INLINE",
        val instruction: String,
        val template: String,
        val blanks: List<InlineBlank>
    ) : Step()

    /**
     * order is a separate field from the answer's list position. Nothing here sorts by it or
     * checks that the two agree.
     */
    data class GapsFillAnswer(
        @field:w_2("text") val text: String,
        @field:w_2("order") val order: Int
    )


    data class InlineBlank(
        val id: Int,
        val options: List<String>,
        val correctIndex: Int,
        val explanation: String? = null
    )
}
