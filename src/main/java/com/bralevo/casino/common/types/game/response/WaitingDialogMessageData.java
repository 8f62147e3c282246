package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class WaitingDialogMessageData implements IData {

	/**
	 * Fixed serialVersionUID. Changing it breaks deserialization of instances already serialized
	 * with this value.
	 */
	private static final long serialVersionUID = 7643945966480799313L;

	public String dialogId;

	public String message;

	public String messageId;

	public String displayType;

	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("WaitingDialogMessageData[dialogId='").append(dialogId).append("', message='").append(message).append("', messageId='").append(messageId).append("', displayType='").append(displayType).append("']").toString();
	}

	/**
	 * Gets the dialogId.
	 *
	 * @return the dialogId
	 */
	public String getDialogId() {
		return dialogId;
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
	 * Sets the dialogId.
	 *
	 * @param dialogId
	 *            the new dialogId
	 */
	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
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
