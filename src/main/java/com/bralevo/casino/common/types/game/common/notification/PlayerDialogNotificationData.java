/*
 * Carries a player dialog notification as a plain mutable record. Each property is a public field
 * and also has a getter and setter that read or write that field directly, with no validation or
 * copying. The _type string is ordinary state here, set and read like any other property, and
 * toString lists every field for logging.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class PlayerDialogNotificationData implements IData {

	public String _type;
	public String message;
	public String dialogId;
	/**
	 * The list is stored by reference, so later changes the caller makes to it show through this
	 * object.
	 */
	public List<String> dialogSubscriptionTypes;
	public String messageId;
	public String feature;
	/**
	 * Nested dialog details, which toString embeds using their own toString output.
	 */
	public PlayerDialogData dialogData;

	public PlayerDialogData getDialogData() {
		return dialogData;
	}

	public String getDialogId() {
		return dialogId;
	}

	public List<String> getDialogSubscriptionTypes() {
		return dialogSubscriptionTypes;
	}

	public String getFeature() {
		return feature;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageId() {
		return messageId;
	}

	public String get_type() {
		return _type;
	}

	public void setDialogData(PlayerDialogData dialogData) {
		this.dialogData = dialogData;
	}

	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	public void setDialogSubscriptionTypes(List<String> dialogSubscriptionTypes) {
		this.dialogSubscriptionTypes = dialogSubscriptionTypes;
	}

	public void setFeature(String feature) {
		this.feature = feature;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void set_type(String _type) {
		this._type = _type;
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		return "PlayerDialogNotificationData [_type=" + _type + ", message=" + message
				+ ", dialogId=" + dialogId + ", dialogSubscriptionTypes=" + dialogSubscriptionTypes + ", messageId="
				+ messageId + ", feature=" + feature + ", dialogData=" + dialogData + "]";
	}

}
