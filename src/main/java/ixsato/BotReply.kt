/*
 * Draws one bot reply as a bubble, stacking its segments in list order. Each GPTUiReply is routed
 * by its type string: "code" goes to CodeMessage, and "text" goes to replyContent along with one
 * shared MarkdownViewModel. 10dp spacers separate the segments.
 */
package ixsato

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import editor.theme.AppTheme
import iiec.core.Ui.CodeEditor.Companion.Models.GPTUiReply

@Composable
fun BotReply(
    modifier: Modifier,
    colors:AppTheme,
    messages:List<GPTUiReply>
) {
    // Built once across recompositions, and only the bottom-left corner stays square.
    val shape = remember {
        RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomEnd = 20.dp,
            bottomStart = 0.dp
        )
    }
    val model=hiltViewModel<MarkdownViewModel>()
    // The background is drawn before the 20dp padding, so the padding sits inside the bubble,
    // which takes 92% of the available width.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.then(
            Modifier
                .fillMaxWidth(.92f)
                .background(
                    colors.surface,
                    shape
                ).padding(20.dp)
        )
    ) {
        // Other type strings match no branch and draw nothing.
        messages.forEachIndexed { index, content ->
            when(content.type) {
                "code" -> {

                    CodeMessage(
                        codeText = content.displaytext,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp)
                    )
                    // Added even after the last code segment.
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                    )

                }
                "text" -> {
                    Surface(color = colors.surface) {
                        replyContent(model = model, gptreply = content, colors = colors)

                    }

                    // Only a text segment with another segment after it gets a gap: with three
                    // segments, index 2 gives 2 < 2, which is false.
                    if(index < messages.size - 1) {
                        Spacer(
                            modifier = Modifier
                                .height(10.dp)
                        )
                    }
                }
            }
        }

    }
}
