package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the CircusLaunchStartError response.
 */
public class CircusLaunchStartError extends BaseError {

    public CircusLaunchStartError() {
        super(0);
    }

}
