/*
 * Turns the course assets into Topic and Course models. allTopics lists the tier_ folders under
 * course, parses each lesson folder's lessons.json into TopicData with the shared courseMapper,
 * sorts the results by topic id and converts each one through toTopic. toTopic flattens every
 * lesson's steps into UI step objects, with one step per quiz question. allCourses then reads
 * course/course.json and groups the topics it is given by tier, so it expects the list that
 * allTopics produced. The mapper ignores unknown JSON keys, but malformed JSON makes readValue
 * throw out of either function.
 */
package iiec.core.Ui.CodeEditor.Screens.courses.models

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import fileutils.AssetReader
import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Topics are built by toTopic from parsed TopicData rather than read from JSON directly; toTopic
 * always sets image to an empty string and leaves progress at its default of 0.
 */
data class Topic(
    @JsonIgnore val id: String,
    @JsonIgnore val title: String,
    @JsonIgnore val image: String,
    @JsonIgnore val lessons: List<Lesson>,
    @JsonIgnore val tier: Int = 0,
    @JsonIgnore val progress: Int = 0,
) {
    companion object {
        /**
         * Returns an empty list when course.json cannot be read. Each tier entry in the metadata
         * yields one Course, in metadata order, holding the given topics whose tier equals it. For
         * topics with tiers 0, 0, 1 and entries 0 and 1, the courses hold two topics and one
         * topic, and a topic whose tier has no entry is left out of every course.
         */
        fun allCourses(context: Context, topics: List<Topic>): List<Course> {
            val jsonString: String = AssetReader.readAsset(context, "course/course.json") ?: return emptyList()

            // A malformed file throws here rather than returning an empty list.
            val coursesMetadata: CoursesMetadata =
                courseMapper.readValue(jsonString, object : TypeReference<CoursesMetadata>() {})

            return coursesMetadata.tiers.map { metadata: CourseInfo ->
                Course(
                    tier = metadata.tier,
                    name = metadata.name,
                    description = metadata.description,
                    topics = topics.filter { it.tier == metadata.tier },
                )
            }
        }

        fun allTopics(context: Context): List<Topic> {
            val assetManager = context.assets
            // Only entries named with the tier_ prefix count, and the string sort puts tier_10
            // before tier_2; a null listing yields no topics.
            val rootDirectories = assetManager.list("course")?.filter { it.startsWith("tier_") }?.sorted() ?: return emptyList()

            val topics: List<TopicData> = rootDirectories.flatMap { rootDirectory: String? ->
                // A tier folder that cannot be listed is skipped
                val lessonDirectories = assetManager.list("course/$rootDirectory")?.sorted() ?: return@flatMap emptyList()

                // The folder name is only used to build the path, since the topic's identity comes
                // from topic_id inside the JSON; folders without a readable lessons.json are
                // dropped.
                lessonDirectories.mapNotNull { id ->
                    val directoryName = "course/$rootDirectory/$id"
                    val jsonData = AssetReader.readAsset(context, "$directoryName/lessons.json") ?: return@mapNotNull null

                    courseMapper.readValue(
                        jsonData,
                        object : TypeReference<TopicData>() {}
                    )
                }
            }

            // sortedBy is stable, so topics sharing a topicId keep the folder listing order.
            return topics.sortedBy { it.topicId }.map { it.toTopic() }
        }
    }
}

private val courseMapper: ObjectMapper = jacksonObjectMapper().apply {
    // Lets the asset JSON carry keys that the data classes do not declare, without failing
    // deserialization.
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
}

/**
 * Collects the integer in capture group 1 of each BLANK_REGEX match, keeping first-appearance
 * order and dropping repeats, so matches numbered 2, 1, 2 give [2, 1]; a group that is not an
 * integer string makes toInt throw.
 */
private fun blankIdsOf(template: String): List<Int> =
    BLANK_REGEX.findAll(template).map { it.groupValues[1].toInt() }.distinct().toList()

// Mapping functions
private fun TopicData.toTopic() =
    Topic(
        id = topicId.toString(),
        title = topicTitle,
        image = "",
        lessons = lessons.map { lessonData ->
            Lesson(
                title = lessonData.title,
                steps = lessonData.steps.flatMap { stepData: StepData ->
                    when (stepData) {
                        is StepData.Theory -> {
                            // Every step except a coding task takes the lesson title as its title, so
                            // titles repeat within a lesson.
                            listOf(
                                Step.TextLesson(
                                    title = lessonData.title,
                                    content = TextLessonContent(
                                        text = stepData.content,
                                        code = stepData.code
                                    ),
                                )
                            )
                        }

                        is StepData.QuickCheck -> {
                            // Each question becomes its own step; unknown question types are skipped
                            stepData.questions.mapNotNull { it ->
                                when (it.type) {
                                    "single" -> Step.QuizQuestion(
                                        title = lessonData.title,
                                        content = QuizContent(
                                            text = it.text,
                                            answers = it.options.mapIndexed { index, option ->
                                                Answer(
                                                    text = option,
                                                    correct = it.correctIndex == index,
                                                )
                                            },
                                            explanation = it.explanation.takeUnless(String::isBlank)
                                        )
                                    )

                                    "multiple" -> Step.MultiQuizQuestion(
                                        title = lessonData.title,
                                        content = MultiQuizContent(
                                            text = it.text,
                                            answers = it.options.mapIndexed { index, option ->
                                                Answer(
                                                    text = option,
                                                    correct = it.correctIndices?.contains(index) == true
                                                )
                                            },
                                            explanation = it.explanation.takeUnless(String::isBlank)
                                        )
                                    )

                                    else -> null
                                }
                            }
                        }

                        is StepData.GapFillSimple -> {
                            // Blanks are copied one to one from the JSON, with blank explanations
                            // turned into null; nothing checks that their ids occur in the
                            // template.
                            return@flatMap listOf(
                                Step.GapFillInlineQuestion(
                                    title = lessonData.title,
                                    instruction = stepData.instruction,
                                    template = stepData.template,
                                    blanks = stepData.blanks.map { blank: BlankOption ->
                                        Step.InlineBlank(
                                            id = blank.id,
                                            options = blank.options,
                                            correctIndex = blank.correctIndex,
                                            explanation = blank.explanation.takeUnless(String::isBlank)
                                        )
                                    },
                                )
                            )
                        }

                        is StepData.GapFill -> {
                            // Unlike the simple variant, blank ids are derived from the template
                            // text through blankIdsOf instead of being listed in the JSON.
                            return@flatMap listOf(
                                Step.GapFillEvalQuestion(
                                    title = lessonData.title,
                                    instruction = stepData.instruction,
                                    template = stepData.template,
                                    blankIds = blankIdsOf(stepData.template),
                                    expectedOutput = stepData.expectedOutput,
                                )
                            )
                        }

                        is StepData.CodingTask -> {
                            // Build statement text (Markdown) combining description + requirements
                            val statement = buildString {
                                // For description "Sum two numbers" and requirements "Read a" and
                                // "Read b", the statement is the description, an empty line, the
                                // bold Requirements header, then one bullet line per requirement.
                                appendLine(stepData.description)
                                appendLine()
                                appendLine("**Requirements:**")
                                // joinToString puts no newline after the last bullet, and with no
                                // requirements the text ends right after the header line.
                                append(stepData.requirements.joinToString("\n") { "\u2022 $it" })
                            }

                            val starter = stepData.starterCode

                            // Null input or output lists count as empty, and zip stops at the
                            // shorter list, so three inputs with two outputs give two tests and
                            // the third input is dropped.
                            val userIo = (stepData.inputs ?: listOf())
                                .zip(stepData.outputs ?: listOf())
                                .map { (input, output) ->
                                    Test(
                                        input = input,
                                        expected = output
                                    )
                                }

                            // Coding tasks take their own title, and a missing threshold
                            // becomes 0.
                            return@flatMap listOf(
                                Step.IcpcQuestion(
                                    title = stepData.title,
                                    content = IcpcContent(
                                        text = statement,
                                        initialCode = starter,
                                        tests = userIo,
                                        threshold = stepData.threshold ?: 0,
                                    ),
                                )
                            )
                        }
                    }
                },
            )
        },
        tier = tier,
    )
