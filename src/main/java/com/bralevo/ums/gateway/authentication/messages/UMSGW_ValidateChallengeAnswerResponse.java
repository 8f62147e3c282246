/*
 * Success response for challenge-answer validation with a ValidateChallengeAnswerInfo payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ValidateChallengeAnswerInfo;

public class UMSGW_ValidateChallengeAnswerResponse
		extends DataResponseMessage<ValidateChallengeAnswerInfo> {

	public static final long serialVersionUID = 1L;

	public static final int ID = MessagesEnum.UMSGW_ValidateChallengeAnswerResponse.getId();

	/**
	 * Default constructor
	 */
	public UMSGW_ValidateChallengeAnswerResponse() {
		// This is the only constructor, so an instance always starts with a null payload.
		super(ID, null);
	}
}
