/*
 * ViewModel that holds a Markwon instance for rendering Markdown text.
 */
package ixsato

import androidx.lifecycle.ViewModel
import io.noties.markwon.Markwon

class MarkdownViewModel(
    val markwon:Markwon
):ViewModel() {

}
