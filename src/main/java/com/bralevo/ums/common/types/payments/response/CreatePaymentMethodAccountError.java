/*
 * Error response for creating a payment method account.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

public class CreatePaymentMethodAccountError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {
    /**
     * Takes a primitive int code, so it binds to the int base constructor and cannot receive null.
     * The Error holder stays null.
     */
    public CreatePaymentMethodAccountError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
    public CreatePaymentMethodAccountError() {

    }
    @Override
    public String toString() {
        return "CreatePaymentMethodAccountError [" + super.toString() + "]";
    }
}
