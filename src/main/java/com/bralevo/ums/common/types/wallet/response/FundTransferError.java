/*
 * Fund transfer error payload that only calls its base error constructor with 0.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class FundTransferError extends OGPBaseUmsgwError {
    public FundTransferError() {
        super(0);
    }
}
