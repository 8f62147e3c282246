/*
 * Request message holding a dialog identifier and the user's input for that dialog, exposed
 * through the IAcceptDialogRequest getters.
 */
package com.bralevo.casino.gateway.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.api.security.authentication.requests.IAcceptDialogRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class AcceptDialogRequest extends RequestMessage implements IAcceptDialogRequest {

	private static final long serialVersionUID = 6551767729039005079L;
	
	/**
	 * Resolved once when the class loads, so every instance shares the same message ID.
	 */
	public static final int ID = MessagesEnum.CasinoDialogRequest.getId(); 

	public String dialogID;
	public String userInput;
	
	public AcceptDialogRequest() {
		// Both fields start null; the sender fills them through the setters or by direct field
		// access.
		super(ID, 0);
	}

	@Override
	public String toString() {
		// The base class text comes after the two fields, so logs show the dialog values first.
		StringBuilder sb = new StringBuilder("AcceptDialogRequest [");
		sb.append("dialogID=" + this.dialogID + ", ");
		sb.append("userInput=" + this.userInput + ", ");
		sb.append(super.toString()); 
		sb.append("]");
		return sb.toString();
	}

	@Override
	public String getDialogID() {
		return dialogID;
	}

	@Override
	public String getUserInput() {
		return userInput;
	}
	
	public void setDialogID(String dialogID) {
		this.dialogID = dialogID;
	}
	
	public void setUserInput(String userInput) {
		this.userInput = userInput;
	}

}
