/*
 * Success response for setting an uploaded document URL that has no fields of its own and relies
 * on AbstractGalaxyInfo, whose constructor it calls with 0.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetUploadedDocumentUrlInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public SetUploadedDocumentUrlInfo() {
		super(0);
	}

	@Override
	public String toString() {
		// Wraps the superclass string in the class label and adds nothing else.
		StringBuilder builder = new StringBuilder();
		builder.append("SetUploadedDocumentUrlInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
