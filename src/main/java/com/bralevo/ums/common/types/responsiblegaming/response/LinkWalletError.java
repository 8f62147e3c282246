/*
 * Error response for linking a wallet, built on OGPBaseUmsgwError with a fixed serialization
 * version; both constructors pass 0 as the last superclass argument.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class LinkWalletError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public LinkWalletError() {
		super(0);
	}

	/**
	 * @param errorCode
	 * @param errorDescription
	 */
	public LinkWalletError(int errorCode, String errorDescription) {
		super(errorCode, errorDescription, 0);
	}
}
