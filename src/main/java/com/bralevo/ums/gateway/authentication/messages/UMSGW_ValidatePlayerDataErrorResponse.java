/*
 * Error response for player-data validation with a ValidatePlayerDataError payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ValidatePlayerDataError;

public class UMSGW_ValidatePlayerDataErrorResponse
		extends DataResponseMessage<ValidatePlayerDataError> {

	public static final long serialVersionUID = 1L;

	public static final int ID = MessagesEnum.UMSGW_ValidatePlayerDataErrorResponse.getId();

	/**
	 * Default constructor
	 */
	public UMSGW_ValidatePlayerDataErrorResponse() {
		// Starts with a null payload. The one-argument constructor passes its data as given, with
		// the same ID.
		super(ID, null);
	}

	/**
	 * @param data the data
	 */
	public UMSGW_ValidatePlayerDataErrorResponse(ValidatePlayerDataError data) {
		// The ID comes from the UMSGW_ValidatePlayerDataErrorResponse enum entry whichever
		// constructor is used.
		super(ID, data);
	}
}
