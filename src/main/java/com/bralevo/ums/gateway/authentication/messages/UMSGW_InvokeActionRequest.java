/*
 * Carries an action invocation: a token, a challenge response, a casino string and a list of
 * key-value parameters, sent as a correlation-id request under its registered message ID. The
 * instance starts empty. Values come in through setters or the public fields and leave through the
 * interface getters with no checks, copies or defaults, so unset values are null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IInvokeActionRequest;

import java.util.List;

public class UMSGW_InvokeActionRequest extends AbstractCorrelationIdGalaxyRequest implements IInvokeActionRequest {
    
    public static final long serialVersionUID = 1L;
    /**
     * Looked up once from the message enum when the class loads; the constructor passes it to the
     * superclass with 0.
     */
    public static final Integer ID = MessagesEnum.UMSGW_InvokeActionRequest.getId();
    
    public String token;
    public String challengeResponse;
    public String casino;
    public List<StringKeyValuePair> parameters;
    
    
    public UMSGW_InvokeActionRequest() {
        super(ID, 0);
    }
    

    @Override
    public String getCasino() {
        return casino;
    }

    @Override
    public String getChallengeResponse() {
        return challengeResponse;
    }

    @Override
    public List<StringKeyValuePair> getParameters() {
        return parameters;
    }

    @Override
    public String getToken() {
       return token;
    }

    public void setCasino(String casino) {
        this.casino = casino;
    }

    public void setChallengeResponse(String challengeResponse) {
        this.challengeResponse = challengeResponse;
    }

    public void setParameters(List<StringKeyValuePair> parameters) {
        this.parameters = parameters;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public String toString() {
        // Lists token, challengeResponse, casino and parameters in that order, each value printed
        // in full; parameters appear through the list's own toString, followed by the superclass
        // text in inner brackets.
        return new StringBuilder()
        .append("UMSGW_InvokeActionRequest [")
        .append("token").append("=").append(token).append(", ")
        .append("challengeResponse").append("=").append(challengeResponse).append(", ")
        .append("casino").append("=").append(casino).append(", ")
        .append("parameters").append("=").append(parameters).append(", [")
        .append(super.toString()).append("]")
        .append("]")
        .toString();
    }
}
