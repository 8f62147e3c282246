package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the ClientStateError response.
 */
public class ClientStateError extends BaseError {

    public ClientStateError() {
        super(0);
    }

}
