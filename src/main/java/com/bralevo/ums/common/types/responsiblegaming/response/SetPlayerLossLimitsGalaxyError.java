/*
 * Adds nothing to OGPBaseUmsgwError; its only constructor passes a fixed 0 to the superclass.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerLossLimitsGalaxyError extends OGPBaseUmsgwError {
    public SetPlayerLossLimitsGalaxyError() {
        super(0);
    }
}
