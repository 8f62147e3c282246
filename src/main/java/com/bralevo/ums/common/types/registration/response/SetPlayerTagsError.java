package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS when setting tags to player.
 */
public class SetPlayerTagsError extends OGPBaseUmsgwError {

	/**
	 * Passes 0 to the base error constructor, like the other errors here.
	 */
	public SetPlayerTagsError() {
		super(0);
	}
}
