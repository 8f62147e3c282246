package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

/**
 * Represents the response to a withdrawal request where payment processing
 * is completed without a redirect.
 * This class extends AbstractPaymentsInfo and implements ISynchronousCorrelationIdData.
 */
public class WithdrawInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {

    /**
     * Constructor for the WithdrawInfo class.
     */
    public WithdrawInfo() {

    }
	
    /**
     * Constructor for the WithdrawInfo class.
     *
     * @param payments The payments-related data.
     * @see AbstractPaymentsInfo#AbstractPaymentsInfo(Payments)
     */
    public WithdrawInfo(Payments payments) {
        // The payments data is kept by the superclass; this class adds no fields.
        super(payments);
    }
	
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All content comes from the superclass, because this class has no fields of its own.
        builder.append("WithdrawInfo [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
