/*
 * Error response for the yearly player statistics call; it passes zero to the shared gateway error
 * base.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerYearlyStatisticsError extends OGPBaseUmsgwError {
    public GetPlayerYearlyStatisticsError() {
        super(0);
    }
}
