/*
 * An error type with no fields of its own; its constructor only passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class CommonResponsibleGamingNewError extends OGPBaseUmsgwError {

	public CommonResponsibleGamingNewError() {
		super(0);
	}

}
