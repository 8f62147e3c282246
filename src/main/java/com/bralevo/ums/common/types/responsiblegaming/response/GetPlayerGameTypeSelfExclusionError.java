/*
 * Error type for the game-type self-exclusion query; it only sets serialVersionUID to 1.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerGameTypeSelfExclusionError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;
}
