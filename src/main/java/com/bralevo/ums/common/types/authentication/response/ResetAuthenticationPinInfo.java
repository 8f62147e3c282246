/*
 * Response info for a reset authentication PIN request; it holds no data of its own beyond the
 * base class, which is built with super(0), and toString only wraps the base text in brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Used in response after user asks to reset authentication pin
 * 
 */
public class ResetAuthenticationPinInfo extends AbstractGalaxyInfo implements IInfo{

	public static final long serialVersionUID = 1L;

	public ResetAuthenticationPinInfo() {
		super(0);
	}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ResetAuthenticationPinInfo [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }	
 
}
