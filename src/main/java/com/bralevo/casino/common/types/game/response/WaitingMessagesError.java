package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the WaitingMessagesError response.
 */
public class WaitingMessagesError extends BaseError {

    public WaitingMessagesError() {
        super(0);
    }

}
