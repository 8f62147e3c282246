/*
 * Error response for fetching bank accounts. It adds nothing to OGPBaseUmsgwError beyond its
 * toString label.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetBankAccountsError extends OGPBaseUmsgwError {

    public GetBankAccountsError() {
        super(0);
    }

    @Override
    public String toString() {
        return "GetBankAccountsError [" + super.toString() + "]";
    }
}
