/*
 * Error counterpart of the questionnaire scores response, offering an empty constructor and one
 * that forwards an error code and message to the inherited base error.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * @see GetPlayerQuestionnairesScoresInfo
 */
@SuppressWarnings("serial")
public class GetPlayerQuestionnairesScoresError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;

	public GetPlayerQuestionnairesScoresError() {}
	public GetPlayerQuestionnairesScoresError(int errorCode, String errorMessage) { super(errorCode, errorMessage); }
}
