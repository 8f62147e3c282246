package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

/**
 * Success response for a newly created payment method account.
 */
public class CreatePaymentMethodAccountInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {
    public CreatePaymentMethodAccountInfo(Payments payments) {
        super(payments);
    }
    public CreatePaymentMethodAccountInfo() {

    }
    @Override
    public String toString() {
        // Output ends with one more closing bracket than it opens.
        return "CreatePaymentMethodAccountInfo [" + super.toString() + "]" + "]";
    }
}
