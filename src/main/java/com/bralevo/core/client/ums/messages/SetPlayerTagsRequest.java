/*
 * Request message for setting player tags. It carries the tags to write as PlayerTagData, a
 * separate list of expected values as PlayerTagValuesData, a correlation id and an error level. It
 * is filled through public fields or setters after the no-arg constructor.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.PlayerTagData;
import com.bralevo.core.client.ums.info.PlayerTagValuesData;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

import java.util.List;

public class SetPlayerTagsRequest extends RequestMessage {

	public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerTagsRequest.getId();

	/**
	 * The element type differs from expectedValues, so the two lists are not interchangeable.
	 */
	public List<PlayerTagData> tags;

	/**
	 * Kept apart from tags and may be null when never set.
	 */
	public List<PlayerTagValuesData> expectedValues;

	public String correlationId;

	/**
	 * Boxed Integer, so null and 0 are different states.
	 */
	public Integer errorLevel;

	/**
	 * Passes the fixed id and 0 to RequestMessage, and every field starts null.
	 */
	public SetPlayerTagsRequest() {
		super(ID, 0);
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public Integer getErrorLevel() {
		return errorLevel;
	}

	public List<PlayerTagValuesData> getExpectedValues() {
		return expectedValues;
	}

	public List<PlayerTagData> getTags() {
		return tags;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public void setErrorLevel(Integer errorLevel) {
		this.errorLevel = errorLevel;
	}

	/**
	 * Stores the caller's list reference as is, with no copy, so later edits to that list change
	 * this request; setTags behaves the same way.
	 */
	public void setExpectedValues(List<PlayerTagValuesData> expectedValues) {
		this.expectedValues = expectedValues;
	}

	public void setTags(List<PlayerTagData> tags) {
		this.tags = tags;
	}

	@Override
	public String toString() {
		// Prints both lists, the correlation id and the error level, without superclass state.
		return "SetPlayerTagsRequest [tags=" + tags + ", "
				+ "expectedValues=" + expectedValues + ", correlationId=" + correlationId + ", errorLevel=" + errorLevel
				+ "]";
	}

}
