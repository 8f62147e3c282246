/*
 * Error counterpart of the remaining limits response, with an empty constructor and one forwarding
 * an error code and message.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * @see GetRemainingLimitsInfo
 */
@SuppressWarnings("serial")
public class GetRemainingLimitsError extends OGPBaseUmsgwError {
    public GetRemainingLimitsError() {}
    public GetRemainingLimitsError(int errorCode, String errorMessage) { super(errorCode, errorMessage); }
}
