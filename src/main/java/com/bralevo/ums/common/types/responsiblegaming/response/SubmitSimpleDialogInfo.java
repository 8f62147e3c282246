/*
 * Response for a simple dialog submission that wraps one SimpleDialogDataPojo, holding the
 * submitted action and its id, on top of AbstractGalaxyInfo.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SubmitSimpleDialogInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public SimpleDialogDataPojo dialogData;

	public SubmitSimpleDialogInfo() {
		super(0);
	}

	public SimpleDialogDataPojo getDialogData() {
		return dialogData;
	}

	public void setDialogData(SimpleDialogDataPojo dialogData) {
		this.dialogData = dialogData;
	}

	@Override
	public String toString() {
		// Embeds SimpleDialogDataPojo's own toString, so the output reads
		// "dialogData=SimpleDialogDataPojo [...], [<super>]]".
		StringBuilder builder = new StringBuilder();
		builder.append("SubmitSimpleDialogInfo [dialogData=");
		builder.append(dialogData);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
