package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class WaitingAlertData implements IData {

	/**
	 * Fixed serialVersionUID. Changing it breaks deserialization of instances already serialized
	 * with this value.
	 */
	private static final long serialVersionUID = 5305645163056336237L;

	public String message;

	public String messageId;

	public String displayType;

	/**
	 * Excluded from GWT builds. Values are wrapped in single quotes, and a null value prints as
	 * 'null'.
	 */
	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("WaitingAlertData[message='").append(message).append("', messageId='").append(messageId).append("', displayType='").append(displayType).append("']").toString();
	}

	/**
	 * Gets the displayType.
	 *
	 * @return the displayType
	 */
	public String getDisplayType() {
		return displayType;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Gets the messageId.
	 *
	 * @return the messageId
	 */
	public String getMessageId() {
		return messageId;
	}

	/**
	 * Sets the displayType.
	 *
	 * @param displayType
	 *            the new displayType
	 */
	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	/**
	 * Sets the message.
	 *
	 * @param message
	 *            the new message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Sets the messageId.
	 *
	 * @param messageId
	 *            the new messageId
	 */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
}
