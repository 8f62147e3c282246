/*
 * Request to change the phone authentication PIN. It carries the new PIN, the current password and
 * PIN as proof, and the channels to notify, and it inherits session validation from
 * IValidateLoginSession.
 */
package com.bralevo.ums.common.types.authentication.request;

import java.util.List;

public interface IChangeAuthenticationPhonePinRequest extends IValidateLoginSession {

//	---------------------------------- Getters ----------------------------------

	 String getNewAuthenticationPhonePin();

	 List<String> getNotifyChannels();

	 String getCurrentPassword();

	 String getCurrentPin();
}
