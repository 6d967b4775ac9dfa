/*
 * Callable that, for id 0, casts both arguments to PlaceholderItem and returns
 * SnippetController.a's result; any other id returns 1.
 */
package app.snippet

import io.github.rosemoe.sora.lang.completion.snippet.PlaceholderItem
import io.github.rosemoe.sora.widget.snippet.SnippetController

public class PlaceholderComparator(public val `$id`: Int) : (Any?, Any?) -> Any? {
   public override fun invoke(a: Any?, b: Any?): Any? = when (`$id`) {
      0 -> SnippetController.a(a as PlaceholderItem?, b as PlaceholderItem?)
      else -> 1
   }
}
