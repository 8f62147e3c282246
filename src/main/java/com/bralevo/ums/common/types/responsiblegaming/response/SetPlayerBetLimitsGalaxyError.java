/*
 * Error response type with no fields; its constructor passes 0 to the inherited base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerBetLimitsGalaxyError extends OGPBaseUmsgwError {

    public SetPlayerBetLimitsGalaxyError() {
        super(0);
    }

}
