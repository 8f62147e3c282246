/*
 * Error response for a time-slot exclusions lookup on OGPBaseUmsgwError; both constructors pass 0
 * as the last superclass argument.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTimeSlotExclusionsError extends OGPBaseUmsgwError {

	public GetTimeSlotExclusionsError() {
		super(0);
	}

	/**
	 * @param errorCode
	 * @param errorDescription
	 */
	public GetTimeSlotExclusionsError(int errorCode, String errorDescription) {
		super(errorCode, errorDescription, 0);
	}

}
