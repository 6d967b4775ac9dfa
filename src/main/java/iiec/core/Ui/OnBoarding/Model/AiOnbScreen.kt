/*
 * Onboarding page that shows a heading with a gradient "AI" badge and a gray description, then a
 * scrolling sample chat between a user and an assistant. AiOnbScreen hands its title and subtitle
 * to AiOnbUi. AiOnbUi splits the title around "AI", builds a fixed list of six messages and passes
 * it to buildMessageList. buildMessageList emits one GPTMessageUi row per message, keyed by
 * messageKey. The chat content is hard-coded, so every instance shows the same conversation.
 */
package iiec.core.Ui.OnBoarding.Model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import locals.CompositionLocals
import preview.TextLabel
import editor.theme.AppTheme
import iiec.data.Models.Messages.GPTMessage
import iiec.data.Models.Messages.User.GPTUserTextMessage
import iiec.data.Models.Messages.models.GPTCodeReply
import iiec.data.Models.Messages.models.GPTMainReply
import iiec.data.Models.Messages.models.GPTMessageUi
import iiec.data.Models.Messages.models.GPTTextReply

/**
 * Registers under the id "ai_assistant" unless another is given, and passes "ai" as the second
 * OnBoardingScreen argument. The title and subtitle default to empty strings.
 */
class AiOnbScreen(
    id: String = "ai_assistant",
    val title: String = "",
    val subtitle: String = ""
) : OnBoardingScreen(id, "ai") {

    @Composable
    override fun OnBoardingContent(modifier: Modifier, params: HashSet<String>) {
        // Arguments are positional, so subtitle becomes the description. Because values are always
        // passed, the empty defaults of this class replace AiOnbUi's own default title and
        // description, and a screen built with no arguments shows an empty heading and
        // description.
        AiOnbUi(title, subtitle)
    }
}

@Composable
fun AiOnbUi(
     title: String = "Your AI Pair Programmer",
     description: String = "Stuck? Need to optimize a function? Our integrated AI Assistant can generate code, explain errors, and help you debug, all within the editor.",
) {

    // Read from the composition local on each recomposition; it supplies the badge's gradient
    // stops and its text colour.
    val appTheme = CompositionLocals.LocalThemeManager.current.getThemeColors()
    // "AI" inside the title is drawn as a highlighted badge between the two parts
    val headerPart1 = title.substringBefore("AI")
    // The part after the first "AI"; null when the title has no "AI", and then no badge is drawn.
    val headerPart2 = title.takeIf { "AI" in it }?.substringAfter("AI")
    // Remembered so the chat's scroll position survives recomposition.
    val listState = rememberLazyListState()
    // remember has no keys, so the list is built once when this composable enters the composition
    // and is reused afterwards. None of its content depends on the parameters.
    val messages = remember {
        // User questions and assistant replies alternate: three questions, each followed by a
        // GPTMainReply made of text and code parts.
        listOf(
            GPTUserTextMessage(
                "I'm trying to write a Python function to calculate factorial, but I keep getting recursion errors. Can you help?"
            ),
            GPTMainReply(
                listOf(
                    GPTTextReply().apply {
                        type = "text"
                        text = "I'd be happy to help you with that! Let me show you a proper recursive factorial function with a base case:"
                    },
                    GPTCodeReply().apply {
                        // The raw string is not trimmed, so the Python lines keep exactly the
                        // leading spaces written here; their indentation is the indentation shown.
                        type = "code"
                        text = """def factorial(n):
    if n == 0 or n == 1:
        return 1
    else:
        return n * factorial(n - 1)"""
                    }
                )
            ),
            GPTUserTextMessage(
                "That works! But what if I want to handle negative numbers and add input validation?"
            ),
            GPTMainReply(
                listOf(
                    GPTTextReply().apply {
                        type = "text"
                        text =
                            "Great question! Here's an improved version with error handling and input validation:"
                    },
                    GPTCodeReply().apply {
                        type = "code"
                        text = """def factorial(n):
    if not isinstance(n, int):
        raise TypeError("Input must be an integer")
    if n < 0:
        raise ValueError("Factorial is not defined for negative numbers")
    if n == 0 or n == 1:
        return 1
    else:
        return n * factorial(n - 1)"""
                    }
                )
            ),
            GPTUserTextMessage(
                "Can you also show me an iterative version for better performance with large numbers?"
            ),
            GPTMainReply(
                listOf(
                    GPTTextReply().apply {
                        type = "text"
                        text =
                            "Absolutely! Here's an iterative approach that avoids recursion limits and is more efficient:"
                    },
                    GPTCodeReply().apply {
                        type = "code"
                        text = """def factorial_iterative(n):
    if not isinstance(n, int):
        raise TypeError("Input must be an integer")
    if n < 0:
        raise ValueError("Factorial is not defined for negative numbers")
    
    result = 1
    for i in range(2, n + 1):
        result *= i
    return result"""
                    },
                    GPTTextReply().apply {
                        // The last reply has three parts and ends with a text part after its code
                        // part.
                        type = "text"
                        text =
                            "The iterative version is generally better for large numbers as it avoids stack overflow errors and has O(n) time complexity."
                    }
                )
            )
        )
    }

    // Children are centred horizontally, but the header column overrides this with Start
    // alignment.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            ,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        Column(
            modifier = Modifier.align(Alignment.Start),
            horizontalAlignment = Alignment.Start
        ) {

            // For "Your AI Pair Programmer" this row draws "Your ", then the badge, then " Pair
            // Programmer". For a title without "AI", substringBefore returns the whole title, and
            // only that title is drawn.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top
            ) {
                TextLabel(
                    text = headerPart1
                )
                // The badge and the second label are drawn only when the title contains "AI". If
                // the title ends with "AI", headerPart2 is empty and the badge is still drawn,
                // followed by an empty label.
                headerPart2?.let {
                    // background comes before padding in the chain, so the gradient and the
                    // rounded corners cover the 4dp horizontal padding too.
                    Text(
                        text = "AI",
                        modifier = Modifier
                           .background(
                                brush = Brush.linearGradient(
                                    colorStops = arrayOf(
                                        0f to appTheme.gradientStart,

                                        1f to appTheme.gradientEnd,
                                    )
                                ),
                                shape = RoundedCornerShape(4.dp)
                            )
                           .padding(horizontal = 4.dp),
                        style = TextStyle(
                            color = appTheme.buttonText, // رنگ متن برای وضوح روی پس‌زمینه گرادینت
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal


                        )

                    )
                    TextLabel(
                        text = headerPart2
                    )
                }
            }

            // The same 24dp gap separates the heading from the description and the description
            // from the chat.
            Spacer(modifier = Modifier.height(24.dp))


            // Aligned to the start explicitly, so the description stays left-aligned even though
            // the heading row is centred.
            Text(
                text = description,
                modifier = Modifier.align(Alignment.Start),
                color = Color.Gray,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(24.dp))

        }
        // The 10dp content padding applies on all four sides, inside the list's bounds.
        LazyColumn(
            modifier = Modifier, state = listState,
            contentPadding = PaddingValues(10.dp),
        ) {
            // The LazyListScope receiver is passed explicitly, so the item-building code can live
            // in a plain function outside this lambda.
            buildMessageList(messages, appTheme, this)
        }

    }
}

/** The list key of a sample message: its index, a colon and its shown content. */
fun messageKey(index: Int, message: GPTMessage): String = "$index:" + message.displayedContent

/** The list's content: one GPTMessageUi row a message. */
fun buildMessageList(messages: List<GPTMessage>, appTheme: AppTheme, scope: LazyListScope) {
    // Prefixing the index keeps keys distinct even when two messages show the same
    // content, since LazyColumn rejects duplicate keys.
    scope.itemsIndexed(
        items = messages,
        key = { index, message -> messageKey(index, message) },
    ) { index, message ->
        GPTMessageUi(index, message, messages.lastIndex, appTheme)
    }
}
