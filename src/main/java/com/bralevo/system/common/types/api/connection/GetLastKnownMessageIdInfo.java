/*
 * Info payload that carries a nullable Integer message id alongside the parent's correlation-id
 * data.
 */
package com.bralevo.system.common.types.api.connection;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class GetLastKnownMessageIdInfo extends AbstractCorrelationIdInfo implements IInfo {

	public static final long serialVersionUID = 5483153505888349449L;
	
	public Integer messageId;

	public GetLastKnownMessageIdInfo() {
		super(0);
	}

	public Integer getMessageId() {
		return messageId;
	}

	/**
	 * A null argument is ignored, so this setter can replace a stored id but never clear it;
	 * messageId stays null only until a non-null value arrives.
	 */
	public void setMessageId(Integer messageId) {
		if (messageId != null) {
			this.messageId = messageId;
		}
	}

	@Override
	public String toString() {
		return "GetLastKnownMessageIdInfo [messageId=" + messageId + ", [" + super.toString() + "]]";
	}

}
