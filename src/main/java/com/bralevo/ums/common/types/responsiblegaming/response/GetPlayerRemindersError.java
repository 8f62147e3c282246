/*
 * Error type for the reminders request with an empty constructor and one passing an error code and
 * message to the base error.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@SuppressWarnings("serial")
public class GetPlayerRemindersError extends OGPBaseUmsgwError {
    public GetPlayerRemindersError() {}
    public GetPlayerRemindersError(int errorCode, String errorMessage) { super(errorCode, errorMessage); }
}
