/*
 * A plain-text segment of a bot reply whose displayed text is read from text.
 */
package iiec.data.Models.Messages.models

import iiec.core.Ui.CodeEditor.Companion.Models.GPTUiReply

class GPTTextReply : GPTUiReply() {
	var text : String = "this is a text"
	override var displaytext: String = ""
		get(){
			return text;
		}
		set(value){
			field = value
		}
}
