/*
 * Success response for a deposit, holding the Payments result.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class DepositInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {
    public DepositInfo(Payments payments) {
        super(payments);
    }
    public DepositInfo() {

    }
    @Override
    public String toString() {
        // The output nests as "DepositInfo [AbstractPaymentsInfo [S]]" and leaves out the payments
        // content.
        return "DepositInfo [" + super.toString() + "]";
    }
}
