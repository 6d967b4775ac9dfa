/*
 * Shows an onboarding step with a header above a fixed-height, rounded preview editor that holds a
 * short Python snippet and offers the given completion items as suggestions. The editor font comes
 * from the editor settings that an ancestor provides through a composition local. The editor is
 * placed inside its own full-size, centred column below the header.
 */
package app.onboard.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.welrelio.lsp.langserver.models.CompletionItem
import locals.CompositionLocals
import preview.PreviewEditor

/**
 * When no list is passed, five completion items are built. They carry only labels, and LEARNING
 * matches the g.LEARNING default used in the snippet.
 */
@Composable
fun CompleteUi(title: String, subtitle: String, list: List<CompletionItem> = listOf(
    CompletionItem().apply {
        label = "LEARNING"
    }, CompletionItem().apply {
        label = "SCRIPTING"
    }, CompletionItem().apply {
        label = "DATASCIENCE"
    }, CompletionItem().apply {
        label = "HOBBY"
    }, CompletionItem().apply {
        label = "PROFESSIONAL"
    }
)) {
    // Reading current subscribes this composable to the settings, so a font change recomposes the
    // preview.
    val settings = CompositionLocals.getLocalEditorSettings().current
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        OnboardingHeader(
            modifier = Modifier.align(Alignment.Start), title = title, subtitle = subtitle
        )
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            PreviewEditor(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .clip(RoundedCornerShape(16.dp)),
                font = settings.fontFamily,
                dp = DpOffset(140.dp, 245.dp),
                caretEnd = 50,
                editorContent = "import os\nimport pyramide.goals as g\n" + "app_goal = g.\n" + "os.environ[\"APP_GOAL\"] =\n" + "if __name__ == \"__main__\":\n" + "    goal = os.getenv(\"APP_GOAL\", g.LEARNING)\n" + "    print(f\"Application running in {goal} mode\")",
                completions = list
            )
        }
    }
}
