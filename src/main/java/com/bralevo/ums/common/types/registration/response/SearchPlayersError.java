package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS when player search failed.
 */
public class SearchPlayersError extends OGPBaseUmsgwError {

	/**
	 * Passes 0 to the base error constructor.
	 */
	public SearchPlayersError() {
		super(0);
	}
}
