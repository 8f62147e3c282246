/*
 * Error type for the TN questions request, whose toString wraps the parent's text after the class
 * name.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTNQuestionsError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public GetTNQuestionsError() {
		super(0);
	}

	@Override
	public String toString() {
		return "GetTNQuestionsError [" + super.toString() + "]";
	}

}
