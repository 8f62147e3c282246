/*
 * Galaxy info result carrying a message and a template id, built by passing 0 to
 * AbstractGalaxyInfo.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ChangeEmailInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Fixed so that serialized forms stay compatible while the class shape is unchanged.
	 */
	public static final long serialVersionUID = 1L;

	public String message;
	public String templateId;

	public ChangeEmailInfo() {
		super(0);
	}

	public String getMessage() {
		return message;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChangeEmailInfo [message=");
		builder.append(message);
		builder.append(", templateId=");
		builder.append(templateId);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
