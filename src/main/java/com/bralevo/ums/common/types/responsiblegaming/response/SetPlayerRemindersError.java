/*
 * Error type whose two constructors forward to OGPBaseUmsgwError; the second adds a caller's code
 * and description before the fixed 0.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerRemindersError extends OGPBaseUmsgwError {
    public SetPlayerRemindersError() {
        super(0);
    }

    public SetPlayerRemindersError(int code, String description) {
        super(code, description, 0);
    }
}
