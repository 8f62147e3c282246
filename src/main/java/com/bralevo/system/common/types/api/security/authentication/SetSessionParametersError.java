package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the SetSessionParametersError response.
 */
public class SetSessionParametersError extends BaseError {

    public SetSessionParametersError() {
        super(0);
    }

}
