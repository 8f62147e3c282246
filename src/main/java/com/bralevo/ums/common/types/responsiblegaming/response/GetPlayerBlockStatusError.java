/*
 * Error type for the player block-status query; it only sets serialVersionUID to 1 on its base
 * error.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerBlockStatusError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;
}
