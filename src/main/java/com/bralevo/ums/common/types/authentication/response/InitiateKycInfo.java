/*
 * Holds a single redirect URL string as a response; the field starts null and is set with
 * setRedirectUrl. toString appends the URL and then the superclass text in nested brackets, for
 * example "InitiateKycInfo [redirectUrl=null, [" plus the superclass text and "]]".
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class InitiateKycInfo extends AbstractGalaxyInfo implements IInfo{
    public String redirectUrl;
    public InitiateKycInfo() {
        super(0);
    }
    public String getRedirectUrl() {
        return redirectUrl;
    }
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InitiateKycInfo [redirectUrl=");
        builder.append(redirectUrl);
        builder.append(", [");
        return builder.append(super.toString()).append("]").append("]").toString();
    }
    
}
