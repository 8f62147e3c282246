/*
 * Error response for the payments statistics call; it only passes zero to the shared gateway error
 * base.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPaymentsStatisticsError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = 1L;

    public GetPaymentsStatisticsError() {
        super(0);
    }
}
