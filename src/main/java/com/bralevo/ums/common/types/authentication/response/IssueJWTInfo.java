/*
 * Holds one JWT string as a response, and it stays null until setJwt is called. toString writes
 * the token text in full, followed by the superclass text in nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class IssueJWTInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;
    public String jwt;

    public IssueJWTInfo() {
        super(0);
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AuthenticateInfo [jwt=").append(jwt).append(", [");
        return sb.append(super.toString()).append("]").append("]").toString();
    }
}
