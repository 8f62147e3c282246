/*
 * Error response for the recent winners call; it only passes zero to the base.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetRecentWinnersError extends OGPBaseUmsgwError {
    public GetRecentWinnersError() {
        super(0);
    }
}
