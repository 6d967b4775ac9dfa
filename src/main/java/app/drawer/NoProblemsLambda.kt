/*
 * Shows one muted 12sp line saying that the tab's file has no problems, sized to span the full
 * list width.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import iiec.core.Ui.CodeEditor.Screens.EditorTabState
import app.ui.theme.ThemeDefaults

internal class NoProblemsLambda(
    private val tabState: EditorTabState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // The message embeds the tab's file path. Because fillMaxWidth comes before padding, the
        // 12dp padding lies inside the full width instead of adding to it.
        Text(
            text = "No problems in ${tabState.filePath}",
            modifier = h_2.t(
                Modifier
                    .fillMaxWidth()
            )
                .padding(12.dp),
            color = ThemeDefaults.customColors.mutedText,
            fontSize = 12.sp,
        )
    }
}
