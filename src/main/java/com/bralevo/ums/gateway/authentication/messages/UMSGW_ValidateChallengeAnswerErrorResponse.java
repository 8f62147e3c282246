/*
 * Error response for challenge-answer validation, with a ValidateChallengeAnswerError payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ValidateChallengeAnswerError;

public class UMSGW_ValidateChallengeAnswerErrorResponse
		extends DataResponseMessage<ValidateChallengeAnswerError> {

	/**
	 * Java serialization compares this value when reading an instance back, so changing it makes
	 * previously serialized instances unreadable.
	 */
	public static final long serialVersionUID = 1L;

	public static final int ID = MessagesEnum.UMSGW_ValidateChallengeAnswerErrorResponse.getId();

	/**
	 * Default constructor
	 */
	public UMSGW_ValidateChallengeAnswerErrorResponse() {
		// Starts with a null payload. The one-argument constructor passes its data as given, with
		// the same ID.
		super(ID, null);
	}

	/**
	 * @param data the data
	 */
	public UMSGW_ValidateChallengeAnswerErrorResponse(ValidateChallengeAnswerError data) {
		super(ID, data);
	}
}
