/*
 * Request message on the correlation-id galaxy request base that carries a token and a list of
 * UMSStringKeyValuePair mappings. The ISetSessionParametersRequest getters return both as stored.
 * The constructor sets only the message id and 0, so values arrive through the public fields or
 * setters.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.galaxy.UMSStringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.ISetSessionParametersRequest;

import java.util.List;

public class UMSGW_UMSSetSessionParametersRequest extends AbstractCorrelationIdGalaxyRequest 
        implements ISetSessionParametersRequest {

    public static final long serialVersionUID = -6234035277493922244L;

    public static final int ID = MessagesEnum.UMSGW_UMSSetSessionParametersRequest.getId();
    
    public String token;
    /**
     * Kept by reference. Null and empty lists are both accepted, and nothing checks for duplicate
     * keys.
     */
    public List<UMSStringKeyValuePair> mappings;

    public UMSGW_UMSSetSessionParametersRequest() {
        super(ID, 0);
    }

    /* (non-Javadoc)
     * @see com.bralevo.ums.common.types.authentication.request.ISetSessionParametersRequest#getMappings()
     */
    @Override
    public List<UMSStringKeyValuePair> getMappings() {
        return mappings;
    }

    /* (non-Javadoc)
     * @see com.bralevo.ums.common.types.authentication.request.ISetSessionParametersRequest#getToken()
     */
    @Override
    public String getToken() {
        return token;
    }

    /**
     * @param mappings the mappings to set
     */
    public void setMappings(List<UMSStringKeyValuePair> mappings) {
        this.mappings = mappings;
    }

    /**
     * @param token the token to set
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // toString masks the token, so log lines that use it do not carry the token.
        StringBuilder sb = new StringBuilder("UMSSetSessionParametersRequest [");
        // Mappings print through the list's toString, so each pair appears as its own toString
        // returns it, with no masking.
        sb.append("mappings=")
          .append(mappings)
          .append(", token=");
        // A null token prints as null and any other token prints as ****, so the log shows only
        // whether a token was present. For example, token abc gives token=****.
        sb.append(token == null ? "null" : "****").append(", [");
        sb.append(super.toString()).append("]").append("]");
        return sb.toString();
    }

}
