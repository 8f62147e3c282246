/*
 * Error type for reading a player's bet limits; it passes 0 to its superclass.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerBetLimitsGalaxyError extends OGPBaseUmsgwError{

	public GetPlayerBetLimitsGalaxyError() {
		super(0);
	}
}
