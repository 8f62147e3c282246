/*
 * Error response for the transaction summary call; it passes zero to the shared gateway error base
 * and carries its own fixed serialization tag.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTransactionSummaryError extends OGPBaseUmsgwError {
    public static final long serialVersionUID = -1477641238385197219L;

    public GetTransactionSummaryError() {
        super(0);
    }
}
