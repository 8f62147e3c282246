/*
 * Error response for a deposit. It can only be built empty or from an Error object, not from a
 * code and a message.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

public class DepositError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {
    public DepositError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
        super(error);
    }
    public DepositError() {

    }
    @Override
    public String toString() {
        return "DepositError [" + super.toString() + "]";
    }
}
