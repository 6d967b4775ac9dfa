/*
 * Models course steps that Jackson reads from JSON: the "type" string in each object selects a
 * Step subclass, and that subclass holds a title and a typed content payload. Because the type id
 * is an existing, visible property, the same "type" value is used to choose the class and is then
 * also bound to the subclass's own type field.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonProperty

// ---------- Step (sealed class with types) ----------
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true
)
/**
 * Only these seven names are registered for dispatch, so a "type" value not listed here cannot be
 * resolved to a subclass through this annotation.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "LESSON_TEXT", value = Step.TextLesson::class),
    JsonSubTypes.Type(name = "QUESTION_QUIZ", value = Step.QuizQuestion::class),
    JsonSubTypes.Type(name = "QUESTION_QUIZ_MULTI", value = Step.MultiQuizQuestion::class),
    JsonSubTypes.Type(name = "QUESTION_GAPS_CHOOSE", value = Step.GapsChooseQuestion::class),
    JsonSubTypes.Type(name = "QUESTION_GAPS_FILL_SIMPLE", value = Step.GapsFillSimpleQuestion::class),
    JsonSubTypes.Type(name = "QUESTION_GAPS_FILL_EVAL", value = Step.GapsFillEvalQuestion::class),
    JsonSubTypes.Type(name = "QUESTION_ICPC", value = Step.IcpcQuestion::class),
)

/**
 * Being sealed, Step has all its subclasses declared in this file, so a `when` over a Step can
 * cover every case without an else branch.
 */
sealed class Step {

    abstract val title: String
    /**
     * This is the discriminator field. On read, {"type":"QUESTION_QUIZ",...} selects QuizQuestion
     * and type becomes "QUESTION_QUIZ". On write, EXISTING_PROPERTY means Jackson adds no type id
     * of its own, so the "type" in the output comes only from this field.
     */
    abstract val type: String

    data class TextLesson(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "LESSON_TEXT",
        @field:JsonProperty("content") val content: TextLessonContent
    ) : Step()

    data class QuizQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_QUIZ",
        @field:JsonProperty("content") val content: QuizContent
    ) : Step()

    data class MultiQuizQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_QUIZ_MULTI",
        @field:JsonProperty("content") val content: MultiQuizContent
    ) : Step()

    data class GapsChooseQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_GAPS_CHOOSE",
        @field:JsonProperty("content") val content: GapsChooseContent
    ) : Step()

    data class GapsFillSimpleQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_GAPS_FILL_SIMPLE",
        @field:JsonProperty("content") val content: GapsFillSimpleContent
    ) : Step()


    data class GapsFillEvalQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_GAPS_FILL_EVAL",
        @field:JsonProperty("content") val content: GapsFillEvalContent
    ) : Step()

    data class IcpcQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_ICPC",
        @field:JsonProperty("content") val content: IcpcContent
    ) : Step()

    /**
     * A marker interface with no members, letting the content classes share a common supertype.
     */
    interface Content

    data class GapsFillSimpleContent(
        @field:JsonProperty("text") val text: String,
        @field:JsonProperty("answers") val answers: List<GapsFillAnswer>
    ) : Content

    @Suppress("unused")
    data class GapFillEvalQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_GAP_FILL_EVAL",
        val instruction: String,
        val template: String,
        val blankIds: List<Int>,
        val expectedOutput: String
    ) : Step()

    @Suppress("unused")
    data class GapFillInlineQuestion(
        @field:JsonProperty("title") override val title: String,
        @field:JsonProperty("type") override val type: String = "QUESTION_GAP_FILL_INLINE",
        val instruction: String,
        val template: String,
        val blanks: List<InlineBlank>
    ) : Step()

    /**
     * The order value is taken as-is; nothing here checks that orders are unique or contiguous.
     */
    data class GapsFillAnswer(
        @field:JsonProperty("text") val text: String,
        @field:JsonProperty("order") val order: Int
    )


    /**
     * correctIndex points into options, so options ["a","b","c"] with correctIndex 1 marks "b".
     * Nothing here checks that it is in range. explanation is null when none is given.
     */
    data class InlineBlank(
        val id: Int,
        val options: List<String>,
        val correctIndex: Int,
        val explanation: String? = null
    )
}
