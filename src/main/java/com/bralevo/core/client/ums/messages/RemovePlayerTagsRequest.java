/*
 * Request message that names player tags to remove as a list of PlayerTagValuesData, with a
 * correlation id and an error level. Fields are public and also reachable through getters and
 * setters.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.PlayerTagValuesData;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

import java.util.List;

public class RemovePlayerTagsRequest extends RequestMessage {

	public static final Integer ID = MessagesEnum.UMSGW_UMSRemovePlayerTagsRequest.getId();

	/**
	 * May be null when never set, and the setter stores the caller's list reference without
	 * copying, so later changes to that list show through here.
	 */
	public List<PlayerTagValuesData> tags;

	public String correlationId;

	/**
	 * Boxed Integer, null until set.
	 */
	public Integer errorLevel;

	/**
	 * Passes the fixed id and 0 to RequestMessage, and every field starts null.
	 */
	public RemovePlayerTagsRequest() {
		super(ID, 0);
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public Integer getErrorLevel() {
		return errorLevel;
	}

	public List<PlayerTagValuesData> getTags() {
		return tags;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public void setErrorLevel(Integer errorLevel) {
		this.errorLevel = errorLevel;
	}

	public void setTags(List<PlayerTagValuesData> tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		// Prints the list through its own toString, plus the correlation id and error level.
		return "RemovePlayerTagsRequest [tags=" + tags + ", "
				+ "correlationId=" + correlationId + ", errorLevel=" + errorLevel + "]";
	}

}
