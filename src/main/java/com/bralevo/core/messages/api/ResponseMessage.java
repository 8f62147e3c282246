/*
 * Concrete base for responses; the extra int constructor argument is ignored, so only the ID
 * reaches Message.
 */
package com.bralevo.core.messages.api;

public class ResponseMessage extends Message {

    public static final long serialVersionUID = 4136053808251456159L;
	
	public ResponseMessage(Integer aID) {
		super(aID);
	}

	public ResponseMessage(Integer aID, int i) {
		super(aID);
	}

}
