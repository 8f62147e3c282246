/*
 * Error response for finalizing an Eid registration. It adds no fields to OGPBaseUmsgwError and
 * only labels its toString output.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class FinalizeEidRegistrationError extends OGPBaseUmsgwError {
    public FinalizeEidRegistrationError() {
        super(0);
    }
    @Override
    public String toString() {
        return "FinalizeEidRegistrationError [" + super.toString() + "]";
    }
}
