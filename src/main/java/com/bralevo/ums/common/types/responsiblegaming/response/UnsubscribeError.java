/*
 * Error type that adds nothing of its own: both constructors hand their arguments, plus a fixed 0,
 * to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class UnsubscribeError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = 1L;

    public UnsubscribeError() {
        super(0);
    }

    public UnsubscribeError(final int errorCode, final String usersDomainId) {
        super(errorCode, usersDomainId, 0);
    }
}
