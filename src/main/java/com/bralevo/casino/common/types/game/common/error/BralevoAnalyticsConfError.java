package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the BralevoAnalyticsConfError response.
 */
public class BralevoAnalyticsConfError extends BaseError {

    public BralevoAnalyticsConfError() {
        super(0);
    }

}
