/*
 * Gateway request message for a player's answer to a simple dialog. It holds the id of the action
 * and the submitted action as strings, read back through the ISubmitSimpleDialogRequest getters
 * after the setters fill them.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISubmitSimpleDialogRequest;

public class UMSGW_SubmitSimpleDialogRequest
	extends AbstractCorrelationIdGalaxyRequest implements ISubmitSimpleDialogRequest
{
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SubmitSimpleDialogRequest.getId();
	
	/**
	 * Both fields are public and unvalidated, so any string, including null, is accepted.
	 */
	public String actionId;
	
	public String actionSubmitted;
	
	public UMSGW_SubmitSimpleDialogRequest()
	{
		super(ID, 0);
	}

	@Override
	public String getActionId() {
		return actionId;
	}

	@Override
	public String getActionSubmitted() {
		return actionSubmitted;
	}

	/**
	 * @param actionId the actionId to set
	 */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	/**
	 * @param actionSubmitted the actionSubmitted to set
	 */
	public void setActionSubmitted(String actionSubmitted) {
		this.actionSubmitted = actionSubmitted;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_SubmitSimpleDialogRequest [actionId=");
		builder.append(actionId);
		builder.append(", actionSubmitted=");
		builder.append(actionSubmitted);
		// The base class string goes in its own bracket pair after a comma, then the outer bracket
		// closes.
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
