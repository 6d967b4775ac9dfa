/*
 * Holds a bot reply as an ordered list of display segments and derives its shown text from them;
 * the secondary constructor fills that list.
 */
package iiec.data.Models.Messages.models

import iiec.core.Ui.CodeEditor.Companion.Models.GPTUiReply
import iiec.data.Models.GPTRawMessage
import iiec.data.Models.Messages.Bot.GPTBotMessage

class GPTMainReply() : GPTBotMessage{
		override var displayedContent: String = ""
	get(){
		return this.data.joinToString{it.displaytext};
	}
	set(value){
		field = value
	};
	override val content: String = ""
	override var isLoading : Boolean = false
	var data : List<GPTUiReply> = listOf();

	/**
	 * Sender and type come from the defaults GPTBotMessage provides.
	 */
	override val sender get() = super.sender
	
	override val type get() = super.type

		override fun toRawMessage(): GPTRawMessage {
		// Joins with the default ", " separator, matching displayedContent: segments "a" and "b"
		// give "a, b".
		var txt = this.data.joinToString{it.displaytext};
return GPTRawMessage(txt, sender)
	}

	constructor(_data:List<GPTUiReply>) : this(){
		data = _data
	}

}
