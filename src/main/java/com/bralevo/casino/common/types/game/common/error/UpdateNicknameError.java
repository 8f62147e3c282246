package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

/**
 * Error payload of the UpdateNicknameError response.
 */
public class UpdateNicknameError extends BaseError {

    public UpdateNicknameError() {
        super(0);
    }

}
