/*
 * Holds a notify-action-status request: an action ID, whether a message was displayed, a list of
 * failure details and a window session ID, all sent under the UMSGW_NotifyActionStatusRequest
 * message ID. The INotifyActionStatusRequest getters return the public fields directly, and the
 * setters assign them, so both paths edit the same state. Every field starts out null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.ActionFailureData;
import com.bralevo.ums.common.types.responsiblegaming.request.INotifyActionStatusRequest;

import java.util.List;

public class UMSGW_NotifyActionStatusRequest extends AbstractCorrelationIdGalaxyRequest implements INotifyActionStatusRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_NotifyActionStatusRequest.getId();

	public String actionId;
	/**
	 * A Boolean wrapper rather than a primitive, so it has three states: true, false, or null when
	 * it was never set.
	 */
	public Boolean messageDisplayed;
	/**
	 * The list is stored and returned by reference, with no copy. A caller that changes the list
	 * after setting it also changes this request.
	 */
	public List<ActionFailureData> failureDetails;
	public String windowSessionId;

	public UMSGW_NotifyActionStatusRequest() {
		super(ID, 0);
	}

	@Override
	public String getActionId() {
		return actionId;
	}

	@Override
	public List<ActionFailureData> getFailureDetails() {
		return failureDetails;
	}

	@Override
	public Boolean getMessageDisplayed() {
		return messageDisplayed;
	}

	@Override
	public String getWindowSessionId() {
		return windowSessionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setFailureDetails(List<ActionFailureData> failureDetails) {
		this.failureDetails = failureDetails;
	}

	public void setMessageDisplayed(Boolean messageDisplayed) {
		this.messageDisplayed = messageDisplayed;
	}

	public void setWindowSessionId(String windowSessionId) {
		this.windowSessionId = windowSessionId;
	}

	@Override
	public String toString() {
		// failureDetails is appended through the list's own toString, so each ActionFailureData
		// element shows as its toString renders it. A null list or field prints as null.
		return new StringBuilder()
				.append("UMSGW_NotifyActionStatusRequest [actionId=").append(actionId)
				.append(", messageDisplayed=").append(messageDisplayed)
				.append(", failureDetails=").append(failureDetails)
				.append(", windowSessionId=").append(windowSessionId)
				.append(", [").append(super.toString())
				.append("]")
				.append("]")
				.toString();
	}

}
