package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the CircusLaunchCollectError response.
 */
public class CircusLaunchCollectError extends BaseError {

    public CircusLaunchCollectError() {
        super(0);
    }

}
