/*
 * Error type for the questionnaire request, with a serial version and an empty constructor; no
 * error code constructor is declared here.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@SuppressWarnings("serial")
public class GetPlayerQuestionnaireError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;

	public GetPlayerQuestionnaireError() {
	}
}
