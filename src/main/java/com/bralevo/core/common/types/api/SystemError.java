package com.bralevo.core.common.types.api;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the SystemError response.
 */
public class SystemError extends BaseError {

    public SystemError() {
        super(0);
    }

}
