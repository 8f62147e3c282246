package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS on player contact preferences setting.
 */
public class SetPlayerContactPreferencesError extends OGPBaseUmsgwError {

	/**
	 * Passes 0 to the base error constructor, like the other errors here.
	 */
	public SetPlayerContactPreferencesError() {
		super(0);
	}
}
