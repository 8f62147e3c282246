/*
 * Carries a client's request to switch the language of its login session. It holds one language
 * code on top of the correlation-ID request base, and the interface getter hands that code to
 * whatever handles the request.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IChangeLoginSessionLanguageRequest;

public class UMSGW_ChangeLoginSessionLanguageRequest extends AbstractCorrelationIdGalaxyRequest implements IChangeLoginSessionLanguageRequest {

	public static final long serialVersionUID = -7403752506653125372L;
	public static final Integer ID = MessagesEnum.UMSGW_ChangeLoginSessionLanguageRequest.getId();

	public String languageCode;

	public UMSGW_ChangeLoginSessionLanguageRequest() {
		// Passes the message ID and 0 to the base constructor; languageCode stays null until the
		// setter or the public field assigns it.
		super(ID, 0);
	}

	@Override
	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	@Override
	public String toString() {
		// For languageCode "de" the output reads UMSGW_ChangeLoginSessionLanguageRequest
		// [languageCode=de, [base text]], with the base class's own text nested inside.
		return "UMSGW_ChangeLoginSessionLanguageRequest [languageCode=" + languageCode + ", ["
				+ super.toString() + "]"
		+ "]";
	}
}
