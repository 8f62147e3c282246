/*
 * Error type for setting single-bet limits that adds nothing beyond passing 0 to the
 * OGPBaseUmsgwError constructor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerSingleBetLimitsError extends OGPBaseUmsgwError {
    public SetPlayerSingleBetLimitsError() {
        super(0);
    }
}
