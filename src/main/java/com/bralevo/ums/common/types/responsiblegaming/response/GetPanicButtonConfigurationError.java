/*
 * Error type for reading panic button configuration; its only constructor passes 0 to the
 * superclass.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPanicButtonConfigurationError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public GetPanicButtonConfigurationError() {
		super(0);
	}
}
