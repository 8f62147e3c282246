/*
 * Response to a prepare action request, returning a token, a challenge and a list of key-value
 * pairs for the parameters the action still lacks. The fields are public and have plain getters
 * and setters; the list is kept by reference and may be null. toString prints the three fields,
 * with token and challenge as plain text, then the base class text in nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

/**
 * Used in response after user asks to prepare action
 * 
 */
public class PrepareActionInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;
    /**
     * An empty list and null are distinct states here; the class never turns one into the other.
     */
    public List<StringKeyValuePair> missingParameters;
    public String token;
    public String challenge;

    public PrepareActionInfo() {
        super(0);
    }

    public String getChallenge() {
        return challenge;
    }

    public List<StringKeyValuePair> getMissingParameters() {
        return missingParameters;
    }

    public String getToken() {
        return token;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setMissingParameters(List<StringKeyValuePair> missingParameters) {
        this.missingParameters = missingParameters;
    }

    public void setToken(String token) {
        this.token = token;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PrepareActionInfo [missingParameters=");
        builder.append(missingParameters);
        builder.append(", token=");
        builder.append(token);
        builder.append(", challenge=");
        builder.append(challenge);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]]");
        return builder.toString();
    }

}
