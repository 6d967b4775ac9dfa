/*
 * Renders a problems panel with Jetpack Compose. ErrorsSubScreen draws a header showing an icon,
 * the word "Problems" and the item count, then a lazily composed list whose rows are built by
 * ErrorRow. Both composables read their colors from LocalAppTheme, so they must run inside a
 * composition that provides it. The header rounds only its top corners and the list only its
 * bottom ones, so the two stack into one card.
 */
@file:JvmName("ErrorsScreen")

package app.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import locals.LocalEditorTheme as LocalAppTheme

@Composable
fun ErrorRow(title: String, subtitle: String, file: Int, maxLines:Int = 1) {
    val theme = LocalAppTheme.current.currentTheme()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth()
    ) {
        // The icon is pinned to the top of the row, so it stays beside the first line when the
        // subtitle wraps to several lines.
        Image(painter = painterResource(file), null, Modifier.align(Alignment.Top).padding(top = 0.dp))

        Spacer(Modifier.width(8.dp))

        Text(title, color = theme.i, fontSize = 12.sp, modifier = Modifier.align(Alignment.Top).padding(top = 0.dp).alignByBaseline())

        Spacer(Modifier.width(8.dp))

        // A colon is appended to the subtitle, and the text is cut at maxLines, which defaults to
        // 1; a line height equal to the font size keeps wrapped lines tight.
        Text(
            "$subtitle:",
            color = theme.j,
            fontSize = 10.sp,
            maxLines = maxLines,
            style = TextStyle(lineHeight = 10.sp)
        )
    }
}
/**
 * The file parameter sets only the header icon, because every list row passes R.drawable.fu
 * itself.
 */
@Composable
fun ErrorsSubScreen(
    file: Int = R.drawable.fu,
    errorItems: List<ErrorItem?>
) {
    val theme = LocalAppTheme.current.currentTheme()
    Column(Modifier.fillMaxSize().background(theme.a), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp),horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth().background(theme.b, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
                Row(verticalAlignment = Alignment.CenterVertically,modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp, start = 12.dp)) {
                Spacer(Modifier.width(8.dp))
                Image(painter = painterResource(file), null,
                    colorFilter = ColorFilter.tint(theme.j)
                )

                Spacer(Modifier.width(8.dp))
                Text(text = "Problems", color = theme.j, fontSize = 12.sp)
                }
                // This weighted spacer takes all free width, which pushes the count to the right
                // edge of the header.
                Spacer(Modifier.weight(1f))
                // The count is the list size, so null entries count too: three items with one null
                // still shows "3".
                Text(errorItems.size.toString(), color = theme.n, fontSize = 10.sp, modifier = Modifier.padding(end=12.dp).align(Alignment.CenterVertically))
            }
            // fillMaxHeight lets the list take the height left below the header inside the padded
            // column.
            LazyColumn(modifier = Modifier.fillMaxHeight().background(theme.c, RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))) {
                // Each row shows the problem's text and its line; a null entry renders as "null".
                items(errorItems) { error ->
                    ErrorRow(title = error?.text.toString(), subtitle = error?.line.toString(), file = R.drawable.fu)
                }
            }
        }
    }
}
