/*
 * Jackson mix-in that picks a GPTUiReply subclass from the "type" property, "text" giving
 * GPTTextReply and "code" giving GPTCodeReply, while keeping that property visible.
 */
package iiec.data.Models.Messages.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id

@JsonTypeInfo(use = Id.NAME, include = As.PROPERTY, property="type", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = GPTTextReply::class, name = "text"),
    JsonSubTypes.Type(value = GPTCodeReply::class, name = "code")
)
interface GPTUiReplyMixin {}
