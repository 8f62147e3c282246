/*
 * Error type for setting gambling session limits. It has only a no-argument constructor, which
 * passes 0 to OGPBaseUmsgwError, and no constructor that takes a code and description.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetGamblingSessionLimitsError extends OGPBaseUmsgwError{
	
    public static final long serialVersionUID = 1L;
    /**
	 * Constructor
	 */
	public SetGamblingSessionLimitsError() {
		super(0);
	}
}
