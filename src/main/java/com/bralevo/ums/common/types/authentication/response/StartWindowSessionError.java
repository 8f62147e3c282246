/*
 * Error type with no members of its own; its constructor passes 0 to the base.
 */
package com.bralevo.ums.common.types.authentication.response;

public class StartWindowSessionError extends OGPBaseUmsgwError {

	public StartWindowSessionError() {
		super(0);
	}

}
