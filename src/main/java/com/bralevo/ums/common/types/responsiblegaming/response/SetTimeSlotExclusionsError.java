/*
 * Error type for time-slot exclusion updates. Both constructors pass 0 to OGPBaseUmsgwError, and
 * the two-argument one also forwards an error code and its details.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetTimeSlotExclusionsError extends  OGPBaseUmsgwError {
    public SetTimeSlotExclusionsError() {
        super(0);
    }

    public SetTimeSlotExclusionsError(int errorCode, String errorDetails) {
        super(errorCode, errorDetails, 0);
    }
}
