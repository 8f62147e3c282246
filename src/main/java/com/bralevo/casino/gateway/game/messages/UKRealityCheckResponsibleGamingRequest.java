/*
 * Client reply to a responsible-gambling reality-check dialog. It pairs the dialog's identifier
 * with the player's input as two public Strings. The getters and setters read and write those
 * fields directly, and the ID comes from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IUKRealityCheckResponsibleGamingRequest;

/**
 * Responsible Gambling Action/Reply
 */
public class UKRealityCheckResponsibleGamingRequest extends AbstractGameRequest implements IUKRealityCheckResponsibleGamingRequest {

	private static final long serialVersionUID = 2036392145846299425L;

	public static final int ID = MessagesEnumCasino.CasinoUKRealityCheckResponsibleGamingRequest.getId();

	/**
	 * Both Strings may be null; nothing here checks them.
	 */
	public String dialogId;
	public String input;

	public UKRealityCheckResponsibleGamingRequest() {
		super(ID);
	}

	@Override
	public String getDialogId() {
		return dialogId;
	}

	@Override
	public String getInput() {
		return input;
	}

	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	
	public void setInput(String input) {
		this.input = input;
	}

	@GwtIncompatible
	@Override
	public String toString() {
		// Prints both fields and then the parent's text, for example
		// "UKRealityCheckResponsibleGamingRequest [dialogId=d1, input=yes, " then the inherited
		// output and "]".
		return "UKRealityCheckResponsibleGamingRequest [dialogId=" + dialogId + ", input=" + input + ", " + super.toString() + "]";
	}
	
	
	
}
