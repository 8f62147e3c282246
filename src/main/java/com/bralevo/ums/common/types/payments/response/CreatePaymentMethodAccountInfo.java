/*
 * Success response for creating a payment method account, carrying the Payments result.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class CreatePaymentMethodAccountInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {
    public CreatePaymentMethodAccountInfo(Payments payments) {
        super(payments);
    }
    /**
     * The empty constructor implicitly runs the base no-argument constructor, so payments stays
     * null until setPayments is called.
     */
    public CreatePaymentMethodAccountInfo() {

    }
    @Override
    public String toString() {
        return "CreatePaymentMethodAccountInfo [" + super.toString() + "]";
    }
}
