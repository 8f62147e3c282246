/*
 * Holds the token, code and casino name of a change-email request and serves them through the
 * IChangeEmailRequest getters. The request starts empty under this class's message id. It is then
 * filled through the setters or the public fields, which share the same storage.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IChangeEmailRequest;

public class UMSGW_ChangeEmailRequest extends AbstractCorrelationIdGalaxyRequest implements IChangeEmailRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSChangeEmailRequest.getId();
	
	public String token;
	public String code;
	public String casinoName;
	

    public UMSGW_ChangeEmailRequest() {
        // Passes the message id and 0 to the correlation-id base class; the three fields stay null
        // until they are set.
        super(ID, 0);
    }

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getToken() {
		return token;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	@Override
    public String toString() {
        // Output has the shape ChangeEmailRequest [token=..., code=..., casinoName=..., [base
        // text]]. Null fields print as null, and token and code appear in full.
        StringBuilder builder = new StringBuilder();
        builder.append("ChangeEmailRequest [token=");
        builder.append(token);
        builder.append(", code=");
        builder.append(code);
        builder.append(", casinoName=");
        builder.append(casinoName);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }

}
