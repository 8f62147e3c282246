package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the CircusLaunchSyncError response.
 */
public class CircusLaunchSyncError extends BaseError {

    public CircusLaunchSyncError() {
        super(0);
    }

}
