/*
 * Success response for cancelling a withdrawal, carrying the Payments result.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class CancelWithdrawInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {
    public CancelWithdrawInfo(Payments payments) {
        super(payments);
    }
    public CancelWithdrawInfo() {

    }
    @Override
    public String toString() {
        // Wraps the base text, giving "CancelWithdrawInfo [AbstractPaymentsInfo [S]]" without the
        // payments content.
        return "CancelWithdrawInfo [" + super.toString() + "]";
    }
}
