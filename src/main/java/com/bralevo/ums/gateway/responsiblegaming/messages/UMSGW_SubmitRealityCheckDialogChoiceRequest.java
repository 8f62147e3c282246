/*
 * Gateway request message for a player's choice in a reality check dialog. It carries the chosen
 * action and the id of that action as strings, exposed through the
 * ISubmitRealityCheckDialogChoiceRequest getters. It is built empty and filled through the
 * setters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISubmitRealityCheckDialogChoiceRequest;

public class UMSGW_SubmitRealityCheckDialogChoiceRequest
	extends AbstractCorrelationIdGalaxyRequest implements ISubmitRealityCheckDialogChoiceRequest
{
	public static final long serialVersionUID = 1L;
	/**
	 * The id comes from the MessagesEnum entry with the UMS infix, which is a different name from
	 * this class's own name.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMSSubmitRealityCheckDialogChoiceRequest.getId();
	
	/**
	 * Neither field is checked or defaulted, so both stay null until their setters are called.
	 */
	public String action;
	public String actionId;
	
	public UMSGW_SubmitRealityCheckDialogChoiceRequest()
	{
		super(ID, 0);
	}

	@Override
	public String getAction() {
		return action;
	}

	@Override
	public String getActionId() {
		return actionId;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}


	/**
	 * @param actionId the actionId to set
	 */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label drops the UMSGW_ prefix, and actionId is printed before action, the reverse of
		// the field order.
		builder.append("SubmitRealityCheckDialogChoiceRequest [actionId=");
		builder.append(actionId);
		builder.append(", action=");
		builder.append(action);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
