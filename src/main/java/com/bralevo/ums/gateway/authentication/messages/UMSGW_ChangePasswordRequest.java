/*
 * Carries the old and new password for a password change, plus an optional sendEmail flag, over
 * the correlation-ID request base. The interface getters expose all three fields to whatever
 * handles IChangePasswordRequest, and the setters or public fields fill them.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IChangePasswordRequest;

public class UMSGW_ChangePasswordRequest extends AbstractCorrelationIdGalaxyRequest implements IChangePasswordRequest {

	public static final long serialVersionUID = 6417561238937600817L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSChangePasswordRequest.getId();

	public String newPassword;
	public String oldPassword;
	/**
	 * Boxed, so null means unset, which is distinct from false.
	 */
	public Boolean sendEmail;

	public UMSGW_ChangePasswordRequest() {
		super(ID, 0);
	}
	
	public UMSGW_ChangePasswordRequest(String newPassword, String oldPassword) {
		// Chains to the no-argument constructor, which sets the message ID before the passwords
		// are stored; sendEmail stays null.
		this();
		this.newPassword = newPassword;
		this.oldPassword = oldPassword;
	}

	/**
	 * @deprecated use constructor without sendEmail (email param is unsupported) 
	 */
	@Deprecated
	public UMSGW_ChangePasswordRequest(String newPassword, Boolean sendEmail, String oldPassword) {
		// The sendEmail argument is not stored, so getSendEmail returns null here unless
		// setSendEmail is called later.
		this();
		this.newPassword = newPassword;
		this.oldPassword = oldPassword;
	}

	@Override
	public String getNewPassword() {
		return newPassword;
	}

	@Override
	public String getOldPassword() {
		return oldPassword;
	}

	@Override
	public Boolean getSendEmail() {
		return sendEmail;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setSendEmail(Boolean sendEmail) {
		this.sendEmail = sendEmail;
	}

	/**
	 * A null password prints as null, and any other value, even an empty string, prints as ****,
	 * so the length never shows either. sendEmail prints as is, and the output carries the label
	 * ChangePasswordRequest.
	 */
	@Override
	public String toString() {
		// passwords are masked so they never end up in logs
		return "ChangePasswordRequest [newPassword=" + (newPassword != null ? "****" : null) + ", oldPassword=" + (oldPassword != null ? "****" : null) + ", sendEmail=" + sendEmail + ", [" + super.toString() + "]"
		+ "]";
	}
}
