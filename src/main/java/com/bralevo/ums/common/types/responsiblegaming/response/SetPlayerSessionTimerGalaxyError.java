/*
 * Adds no fields or behaviour; its only constructor passes a fixed 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerSessionTimerGalaxyError extends OGPBaseUmsgwError {
    public SetPlayerSessionTimerGalaxyError() {
        super(0);
    }
}
