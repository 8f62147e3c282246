/*
 * Success response for player-data validation with a ValidatePlayerDataInfo payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ValidatePlayerDataInfo;

public class UMSGW_ValidatePlayerDataResponse
		extends DataResponseMessage<ValidatePlayerDataInfo> {

	public static final long serialVersionUID = 1L;

	public static final int ID = MessagesEnum.UMSGW_ValidatePlayerDataResponse.getId();

	/**
	 * Default constructor
	 */
	public UMSGW_ValidatePlayerDataResponse() {
		// Starts with a null payload. The one-argument constructor passes its data as given.
		super(ID, null);
	}

	/**
	 * @param data the data
	 */
	public UMSGW_ValidatePlayerDataResponse(ValidatePlayerDataInfo data) {
		// Both constructors use the ID from the UMSGW_ValidatePlayerDataResponse enum entry.
		super(ID, data);
	}
}
