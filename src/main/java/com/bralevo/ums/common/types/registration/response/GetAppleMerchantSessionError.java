/*
 * Error type for the Apple merchant session request, whose toString wraps the parent's text after
 * the class name for logs.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetAppleMerchantSessionError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public GetAppleMerchantSessionError() {
		super(0);
	}

	@Override
	public String toString() {
		return "GetAppleMerchantSessionError [" + super.toString() + "]";
	}
	
}
