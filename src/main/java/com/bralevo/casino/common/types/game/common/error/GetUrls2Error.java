/*
 * Error type that adds nothing to BaseError; its three constructors forward a code, which defaults
 * to 0, and optionally a subsystem and a description.
 */
package com.bralevo.casino.common.types.game.common.error;

import com.bralevo.system.common.types.api.error.BaseError;

public class GetUrls2Error extends BaseError {

    public GetUrls2Error() {
        super(0);
    }

    public GetUrls2Error(int code) {
        super(code);
    }

    public GetUrls2Error(int subSystem, int code, String description) {
        super(code, subSystem, description);
    }
}
