/*
 * Error response for the pending game features call; it only passes zero to the shared gateway
 * error base.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerPendingGameFeaturesError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = 1L;

    public GetPlayerPendingGameFeaturesError() {
        super(0);
    }
}
