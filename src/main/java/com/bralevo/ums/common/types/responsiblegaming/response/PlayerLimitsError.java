/*
 * Error response for player-limit operations, built either empty or from an error code and
 * description. Both constructors pass 0 as the last argument to the shared error base.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class PlayerLimitsError extends OGPBaseUmsgwError implements ISynchronousCorrelationIdData {

    public PlayerLimitsError() {
        super(0);
    }

    public PlayerLimitsError(int errorCode, String errorDescription) {
        super(errorCode, errorDescription, 0);
    }

}
