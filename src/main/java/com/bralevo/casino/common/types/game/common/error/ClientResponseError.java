package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the ClientResponseError response.
 */
public class ClientResponseError extends BaseError {

    public ClientResponseError() {
        super(0);
    }

}
