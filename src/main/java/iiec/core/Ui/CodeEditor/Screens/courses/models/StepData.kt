/*
 * Models the steps of a course lesson as a closed set of variants that Jackson reads from and
 * writes to JSON. The "type" value picks which subclass a JSON object becomes, and each subclass
 * keeps that value in its own type field. Kotlin code that builds a step without naming a type
 * gets the matching default, so the value written out resolves to the same subclass when read
 * back.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * EXISTING_PROPERTY with visible = true makes Jackson read the id from "type" and still bind it to
 * the type field, so no separate id is written.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true
)
@JsonSubTypes(
    JsonSubTypes.Type(value = StepData.Theory::class, name = "theory"),
    JsonSubTypes.Type(value = StepData.QuickCheck::class, name = "quick_check"),
    JsonSubTypes.Type(value = StepData.GapFillSimple::class, name = "gap_fill_simple"),
    JsonSubTypes.Type(value = StepData.GapFill::class, name = "gap_fill"),
    JsonSubTypes.Type(value = StepData.CodingTask::class, name = "coding_task")
)
sealed class StepData {
    abstract val type: String

    /**
     * Each default type equals the name registered for its subclass above; a different value would
     * be written out and then read back as another subclass, or not matched at all.
     */
    data class Theory(
        @field:JsonProperty("type") override val type: String = "theory",
        @field:JsonProperty("content") val content: String,
        @field:JsonProperty("code") val code: CodeSnippet?
    ) : StepData()

    data class QuickCheck(
        @field:JsonProperty("type") override val type: String = "quick_check",
        @field:JsonProperty("questions") val questions: List<QuizQuestionData>
    ) : StepData()

    data class GapFillSimple(
        @field:JsonProperty("type") override val type: String = "gap_fill_simple",
        @field:JsonProperty("instruction") val instruction: String,
        @field:JsonProperty("template") val template: String,
        @field:JsonProperty("blanks") val blanks: List<BlankOption>
    ) : StepData()

    data class GapFill(
        @field:JsonProperty("type") override val type: String = "gap_fill",
        @field:JsonProperty("instruction") val instruction: String,
        @field:JsonProperty("template") val template: String,
        @field:JsonProperty("expected_output") val expectedOutput: String
    ) : StepData()

    data class CodingTask(
        @field:JsonProperty("type") override val type: String = "coding_task",
        @field:JsonProperty("title") val title: String,
        @field:JsonProperty("description") val description: String,
        @field:JsonProperty("requirements") val requirements: List<String>,
        @field:JsonProperty("starter_code") val starterCode: String,
        @field:JsonProperty("inputs") val inputs: List<String>? = null,
        @field:JsonProperty("outputs") val outputs: List<String>? = null,
        @field:JsonProperty("threshold") val threshold: Int? = null
    ) : StepData()
}
