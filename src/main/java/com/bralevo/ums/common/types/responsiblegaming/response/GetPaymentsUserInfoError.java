/*
 * Error type for reading payments user info; its constructor passes 0 to the superclass.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPaymentsUserInfoError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public GetPaymentsUserInfoError() {
		super(0);
	}
}
