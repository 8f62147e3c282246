package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

/**
 * Represents an error specifically related to a failure during the process
 * of updating a registered payment method account.
 * This class extends AbstractPaymentsError and implements ISynchronousCorrelationIdData.
 */
public class UpdatePaymentMethodAccountError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

    /**
     * Constructor for the UpdatePaymentMethodAccountError class.
     */
    public UpdatePaymentMethodAccountError() {

    }

    /**
     * Constructor for the UpdatePaymentMethodAccountError class.
     *
     * @param code The error code.
     * @param message The error message.
     */
    public UpdatePaymentMethodAccountError(int code, String message) {
        // The code and message go to the superclass unchanged; this class adds no state.
        super(code, message);
    }
    		
     /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
     @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdatePaymentMethodAccountError [").append(super.toString());
        builder.append("]");
        return builder.toString();
     }
}
