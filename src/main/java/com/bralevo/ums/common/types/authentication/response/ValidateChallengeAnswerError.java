/*
 * Error type with no members of its own; its constructor passes 0 to the base.
 */
package com.bralevo.ums.common.types.authentication.response;

public class ValidateChallengeAnswerError extends OGPBaseUmsgwError {

	public ValidateChallengeAnswerError() {
		super(0);
	}

}
