/*
 * Matches placeholders such as {blank_3} or {{blank_3}}, capturing 3.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

/**
 * Brace counts on each side need not match.
 */
val BLANK_REGEX = Regex("""\{+blank_(\d+)\}+""")
