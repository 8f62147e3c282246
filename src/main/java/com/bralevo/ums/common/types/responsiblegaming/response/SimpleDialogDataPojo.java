/*
 * Plain data holder implementing IData for a dialog submission: the submitted action and its
 * action id, both strings exposed as public fields and through accessors.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class SimpleDialogDataPojo implements IData {

	public static final long serialVersionUID = 1L;

	public String actionSubmitted;
	public String actionId;

	public String getActionId() {
		return actionId;
	}

	public String getActionSubmitted() {
		return actionSubmitted;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setActionSubmitted(String actionSubmitted) {
		this.actionSubmitted = actionSubmitted;
	}

	@Override
	public String toString() {
		// Prints actionSubmitted before actionId, following field order, and nulls appear as
		// "null".
		StringBuilder builder = new StringBuilder();
		builder.append("SimpleDialogDataPojo [actionSubmitted=");
		builder.append(actionSubmitted);
		builder.append(", actionId=");
		builder.append(actionId);
		builder.append("]");
		return builder.toString();
	}
}
