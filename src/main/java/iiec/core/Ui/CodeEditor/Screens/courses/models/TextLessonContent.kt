/*
 * Text lesson content: JSON "text" plus an optional code snippet.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TextLessonContent(
    @field:JsonProperty("text") val text: String,
    val code: CodeSnippet? = null
) : Step.Content
