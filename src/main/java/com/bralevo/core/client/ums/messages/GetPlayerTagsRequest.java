/*
 * Request message for reading player tags by a single tag name, with a correlation id and an error
 * level. Values are set through public fields or setters after the no-arg constructor.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetPlayerTagsRequest extends RequestMessage {

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerTagsRequest.getId();

	public String tagName;

	public String correlationId;

	/**
	 * A boxed Integer, so it stays null when never set, which is distinct from 0.
	 */
	public Integer errorLevel;

	/**
	 * Passes the fixed id and 0 to RequestMessage and leaves tagName, correlationId and errorLevel
	 * null.
	 */
	public GetPlayerTagsRequest() {
		super(ID, 0);
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public Integer getErrorLevel() {
		return errorLevel;
	}

	public String getTagName() {
		return tagName;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public void setErrorLevel(Integer errorLevel) {
		this.errorLevel = errorLevel;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	@Override
	public String toString() {
		// Prints only the three own fields, without superclass state.
		return "GetPlayerTagsRequest [tagName=" + tagName + ", "
				+ "correlationId=" + correlationId + ", errorLevel=" + errorLevel + "]";
	}

}
