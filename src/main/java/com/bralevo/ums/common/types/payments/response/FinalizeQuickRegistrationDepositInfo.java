/*
 * Success response for finalizing a quick registration deposit, carrying the Payments result like
 * the other payments info types.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class FinalizeQuickRegistrationDepositInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {
    /**
     * Fixed serialization version id, which CancelWithdrawInfo, DepositInfo and
     * CreatePaymentMethodAccountInfo do not declare.
     */
    public static final long serialVersionUID = 1L;

    public FinalizeQuickRegistrationDepositInfo(Payments payments) {
        super(payments);
    }

    public FinalizeQuickRegistrationDepositInfo() {

    }

    @Override
    public String toString() {
        return "FinalizeQuickRegistrationDepositInfo [" + super.toString() + "]";
    }
}
