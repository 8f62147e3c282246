/*
 * Subclass of OGPBaseUmsgwError adding only a serialVersionUID; only the implicit no-argument
 * constructor exists.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerLoginLimitsError
extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

}
