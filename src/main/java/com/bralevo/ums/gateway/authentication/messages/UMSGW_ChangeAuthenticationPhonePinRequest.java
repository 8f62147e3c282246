/*
 * Carries a request to change the authentication phone PIN, holding the new PIN, the current PIN
 * and password, and the channels to notify, all read through the
 * IChangeAuthenticationPhonePinRequest getters. The no-argument constructor gives the superclass
 * this request's id and a call id of 0, and every field stays null until a setter or deserializer
 * fills it.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IChangeAuthenticationPhonePinRequest;

import java.util.List;

public class UMSGW_ChangeAuthenticationPhonePinRequest extends AbstractCorrelationIdGalaxyRequest implements IChangeAuthenticationPhonePinRequest {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_ChangeAuthenticationPhonePinRequest.getId();
	
	public String newAuthenticationPhonePin;
	public String currentPin;
	public String currentPassword;
	/**
	 * Printed in full by toString, unlike the PIN and password fields.
	 */
	public List<String> notifyChannels;

	public UMSGW_ChangeAuthenticationPhonePinRequest() {
		super(ID, 0);
	}

	@Override
	public String getCurrentPassword() {
		return currentPassword;
	}

	@Override
	public String getCurrentPin() {
		return currentPin;
	}

	@Override
	public String getNewAuthenticationPhonePin() {
		return newAuthenticationPhonePin;
	}

	@Override
	public List<String> getNotifyChannels() {
		return notifyChannels;
	}

	public void setCurrentPassword(String currentPassword) {
		this.currentPassword = currentPassword;
	}

	public void setCurrentPin(String currentPin) {
		this.currentPin = currentPin;
	}

	public void setNewAuthenticationPhonePin(String newAuthenticationPhonePin) {
		this.newAuthenticationPhonePin = newAuthenticationPhonePin;
	}

	public void setNotifyChannels(List<String> notifyChannels) {
		this.notifyChannels = notifyChannels;
	}

	/**
	 * The mask is literal text, so **** appears even when a PIN or the password is null, and the
	 * output never shows whether they were set.
	 */
	@Override
	public String toString() {
		// This output masks the new PIN, the current PIN and the current password so that none
		// of them appears in text.
		return "UMSGW_ChangeAuthenticationPhonePinRequest [newAuthenticationPhonePin=****, currentPin=****, currentPassword=****, notifyChannels=" + notifyChannels
				+ ", [" + super.toString() + "]]";
	}

}
