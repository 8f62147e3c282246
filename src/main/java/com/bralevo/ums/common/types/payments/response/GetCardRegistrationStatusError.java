/*
 * Error response for a card registration status query, built either empty or from an Error object.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

public class GetCardRegistrationStatusError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

    public GetCardRegistrationStatusError() {
        // Calls the base no-argument constructor explicitly, so the Error holder stays null until
        // it is set.
        super();
    }

    public GetCardRegistrationStatusError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
        super(error);
    }

    @Override
    public String toString() {
        return "GetCardRegistrationStatusError [" + super.toString() + "]";
    }
}
