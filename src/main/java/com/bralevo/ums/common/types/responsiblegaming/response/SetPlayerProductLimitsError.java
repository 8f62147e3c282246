/*
 * Error type with no fields of its own; the constructor passes a fixed 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerProductLimitsError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = 1L;

    public SetPlayerProductLimitsError() {
        super(0);
    }
}
