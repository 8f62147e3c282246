/*
 * Carries one bonus dialog for the client: its id, message, message id, feature, subscription
 * types, a type tag and the BonusDialog payload, which in turn wraps FreeSpinBonusData. Because it
 * extends AbstractCasinoGameInfo, it can be passed wherever that game info type is accepted. Its
 * own fields are plain mutable state with no checks.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

import java.util.List;

/**
 * Represent required generic bonus dialog data.
 */
@SuppressWarnings("serial")
public class AdvancedBonusDialogInfo extends AbstractCasinoGameInfo {
	
	public String _type;
		
	public BonusDialog dialogData;
	
	public String dialogId;
	
	public List<String> dialogSubscriptionTypes;
	
	public String feature;
	
	public String message;
	
	public String messageId;
	
	/**
	 * Hands 0 to the parent's int constructor; every field declared in this class starts null.
	 */
	public AdvancedBonusDialogInfo() {
		super(0);
	}
	
	public BonusDialog getDialogData() {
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

	public void setDialogData(BonusDialog dialogData) {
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

	@Override
	@GwtIncompatible
	public String toString() {
		// Covers only the fields declared in this class, not the parent's state. Nested dialogData
		// is printed through BonusDialog.toString, and null fields appear as the text null.
		return "AdvancedBonusDialogInfo [_type=" + _type + ", dialogData="
				+ dialogData + ", dialogId=" + dialogId
				+ ", dialogSubscriptionTypes=" + dialogSubscriptionTypes
				+ ", feature=" + feature + ", message=" + message
				+ ", messageId=" + messageId + "]";
	}

	public String get_type() {
		return _type;
	}

	public void set_type(String type) {
		this._type = type;
	}
}
