/*
 * Builds user text messages whose sent content can differ from what is displayed, and merges them
 * with prompts by appending the prompt's content.
 */
package iiec.data.Models.Messages.User

import iiec.data.Models.Messages.System.PromptMessage

class GPTUserTextMessage : GPTUserMessage {
	override val content: String
	override var displayedContent: String
	override var isLoading: Boolean = false
	constructor(content: String) {
		this.content = content
		this.displayedContent = content
	}
	var inputText : String = ""
	var fileContents : String = ""
	/**
	 * File contents go before the input, but only the input is shown: fileContents "A" and
	 * inputText "b" give content "Ab" and display "b".
	 */
	constructor(inputText:String,fileContents:String):this(fileContents+inputText){
		this.fileContents = fileContents
		this.inputText = inputText
		this.displayedContent = inputText
	}
	/**
	 * Built from the primary constructor, so the result displays the whole combined text.
	 */
	override fun combine(otherMessage:PromptMessage):GPTUserMessage{
		return GPTUserTextMessage(content + otherMessage.content)
		
	}

}
