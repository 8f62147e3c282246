package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

/**
 * Represents an error specifically related to a failure in processing a withdrawal request.
 * This class extends AbstractPaymentsError and implements ISynchronousCorrelationIdData.
 */
public class WithdrawError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

    /**
     * Constructor for the WithdrawError class.
     */
    public WithdrawError() {

    }

    /**
     * Constructor for the WithdrawError class.
     *
     * @param error The payment error details.
     */
    public WithdrawError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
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
        builder.append("WithdrawError [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
