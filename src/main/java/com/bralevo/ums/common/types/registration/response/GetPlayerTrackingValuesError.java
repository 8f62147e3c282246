package com.bralevo.ums.common.types.registration.response;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the GetPlayerTrackingValuesError response.
 */
public class GetPlayerTrackingValuesError extends BaseError {

    public GetPlayerTrackingValuesError() {
        super(0);
    }

}
