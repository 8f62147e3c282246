/*
 * Error type for the product limits request; it declares only a serial version and inherits
 * everything else.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@SuppressWarnings("serial")
public class GetPlayerProductLimitsError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;

}
