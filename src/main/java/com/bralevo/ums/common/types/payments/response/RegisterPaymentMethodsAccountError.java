package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

/**
 * Represents an error response specifically for operations involving
 * the registration of payment method accounts.
 * This class extends AbstractPaymentsError and implements ISynchronousCorrelationIdData.
 */
public class RegisterPaymentMethodsAccountError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

    /**
     * Constructor for the RegisterPaymentMethodsAccountError class.
     */
    public RegisterPaymentMethodsAccountError() {

    }

    /**
     * Constructor for the RegisterPaymentMethodsAccountError class.
     *
     * @param error The payment error details.
     */
    public RegisterPaymentMethodsAccountError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
        // The error is handed to the superclass unchanged; this class adds no state.
        super(error);
    }
    		
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RegisterPaymentMethodsAccountError [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
