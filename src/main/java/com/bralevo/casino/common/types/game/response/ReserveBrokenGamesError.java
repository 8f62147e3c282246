package com.bralevo.casino.common.types.game.response;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the ReserveBrokenGamesError response.
 */
public class ReserveBrokenGamesError extends BaseError {

    public ReserveBrokenGamesError() {
        super(0);
    }

}
