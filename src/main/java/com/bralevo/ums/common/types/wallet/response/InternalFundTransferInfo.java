/*
 * Holds the InternalFundTransfer response as two strings, showMessage and templateId, stored as
 * given with no validation. Both stay null until set.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Info structure specific to the command 'InternalFundTransfer'. 
 */
public class InternalFundTransferInfo extends AbstractGalaxyInfo implements IInfo {

	public String showMessage;
	public String templateId;

	public InternalFundTransferInfo() {
		super(0);
	}
	
	// getters and setters
	public String getShowMessage() {
		return showMessage;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setShowMessage(String showMessage) {
		this.showMessage = showMessage;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	/**
	 * Output ends with the inherited super.toString() wrapped in brackets, e.g.
	 * InternalFundTransferInfo [showMessage=null, templateId=null, [<parent text>]]. Unset fields
	 * print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InternalFundTransferInfo [showMessage=");
		builder.append(showMessage);
		builder.append(", templateId=");
		builder.append(templateId);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
	
}
