/*
 * Asks to link an external account, given as a type string and an identity token, as a
 * correlation-id request under its registered message ID. Both values are set after construction
 * and returned unchanged by the getters; only the text form hides the token.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.ILinkExternalAccountRequest;

public class UMSGW_LinkExternalAccountRequest  extends AbstractCorrelationIdGalaxyRequest implements ILinkExternalAccountRequest {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_LinkExternalAccountRequest.getId();
    
    public UMSGW_LinkExternalAccountRequest() {
        super(ID, 0);
    }
    
    public String type;
    public String identityToken;

    @Override
    public String getIdentityToken() {
        return identityToken;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }
    
    public void setType(String type) {
        this.type = type;
    }

    /**
     * A null token prints as null and any other value, empty included, as four asterisks, so the
     * text shows whether a token was set without revealing its content.
     */
    @Override
    public String toString() {
        // The identityToken value is masked in the returned text, after type.
        return new StringBuilder().append("UMSGW_LinkExternalAccountRequest [")
                .append("type").append("=").append(type).append(", ")
                .append("identityToken").append("=").append(identityToken == null ? "null" : "****").append(", [")
                .append(super.toString()).append("]").append("]").toString();
    }

}
