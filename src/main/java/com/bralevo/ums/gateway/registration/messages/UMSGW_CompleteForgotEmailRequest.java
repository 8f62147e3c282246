/*
 * Holds the casino name, token, user name and pin of a forgot-email completion request and serves
 * them through the ICompleteForgotEmailRequest getters. The request starts empty under this
 * class's id and is filled through the setters or the public fields. The getters return the values
 * unmasked; only the text form hides pin and token.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.ICompleteForgotEmailRequest;

public class UMSGW_CompleteForgotEmailRequest extends AbstractCorrelationIdGalaxyRequest implements ICompleteForgotEmailRequest {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCompleteForgotEmailRequest.getId();
	
	public String casinoName;
	public String token;
	public String userName;
	public String pin;

    public UMSGW_CompleteForgotEmailRequest() {
        super(ID, 0);
    }

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public String getPin() {
		// Returns the raw pin; masking applies only in toString.
		return pin;
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * The pin and the token are masked, so a log of this request holds neither.
	 */
	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CompleteForgotEmailRequest [casinoName=");
        builder.append(casinoName);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", pin=");
        // A null pin prints as null, and any other value, even an empty string, prints as four
        // asterisks. The log thus shows whether a value is present without showing its length or
        // content.
        builder.append(pin == null ? null : "****");
        builder.append(", token=");
        builder.append(token == null ? null : "****");
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }

}
