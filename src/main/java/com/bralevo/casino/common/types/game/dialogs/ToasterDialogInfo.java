/*
 * Carries one toaster dialog for the client: its id, message, message id, feature, a type tag and
 * the ToasterDialogData with its display settings. It has the same shape as
 * AdvancedBonusDialogInfo but implements IData directly instead of extending the game info type.
 * With no declared constructor it gets Java's default one, so every field starts null.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * Represent required generic toaster dialog data.
 */
public class ToasterDialogInfo implements IData {
	public String _type;
	public String dialogId;
	public String message;
	public String messageId;
	public String feature;
	
	public ToasterDialogData dialogData;
	
	public ToasterDialogData getDialogData() {
		return dialogData;
	}
	
	public String getDialogId() {
		return dialogId;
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
	
	public void setDialogData(ToasterDialogData dialogData) {
		this.dialogData = dialogData;
	}
	
	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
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
	
	public String get_type() {
		return _type;
	}
	
	public void set_type(String type) {
		this._type = type;
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		// dialogData is printed last, expanded through ToasterDialogData.toString.
		return "ToasterDialogInfo [_type=" + _type + ", dialogId=" + dialogId
				+ ", message=" + message + ", messageId=" + messageId
				+ ", feature=" + feature + ", dialogData=" + dialogData + "]";
	}
	
}
