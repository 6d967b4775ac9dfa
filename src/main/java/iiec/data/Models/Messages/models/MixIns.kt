/*
 * Pairs GPTUiReply with its Jackson mix-in, in the map shape that mix-in registration takes.
 */
package iiec.data.Models.Messages.models

import iiec.core.Ui.CodeEditor.Companion.Models.GPTUiReply

val Mixins: Map<Class<*>, Class<*>> = mapOf(
    GPTUiReply::class.java to GPTUiReplyMixin::class.java
)
