package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

/**
 * Represents the success response for a request to update a registered payment method account.
 * This class has no fields of its own, serving as a confirmation that the update operation
 * was successful. It extends AbstractCorrelationIdInfo and implements ISynchronousCorrelationIdData.
 */
public class UpdatePaymentMethodAccountInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    
    /**
     * Returns a string representation of the object.
     *
     * @return A string containing the object's field values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All content comes from the superclass, because this class has no fields of its own.
        builder.append("UpdatePaymentMethodAccountInfo [").append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
