/*
 * Response info for a completed password change; it adds no fields of its own, and toString just
 * wraps the base class text in "PasswordChangedInfo [ ... ]".
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Used in response after user changed password
 * 
 */
public class PasswordChangedInfo extends AbstractGalaxyInfo implements IInfo {

    public PasswordChangedInfo() {
        super(0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PasswordChangedInfo [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
