/*
 * Error type for questionnaire submission. Both constructors pass 0 to OGPBaseUmsgwError, and the
 * second also forwards an error code and its details.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SubmitPlayerQuestionnaireError extends OGPBaseUmsgwError {
	
	public static final long serialVersionUID = 1L;

	public SubmitPlayerQuestionnaireError() {
		super(0);
	}

	public SubmitPlayerQuestionnaireError(int errorCode, String errorDetails) {
		super(errorCode, errorDetails, 0);
	}
}
