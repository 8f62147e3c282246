/*
 * Error response for cancelling a withdrawal, built either from an Error object or from a code and
 * a message.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

public class CancelWithdrawError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {
    public CancelWithdrawError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
        super(error);
    }
    /**
     * Uses the Integer overload of the base class, so a null errorCode throws
     * NullPointerException.
     */
    public CancelWithdrawError(Integer errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
    public CancelWithdrawError() {

    }
    @Override
    public String toString() {
        return "CancelWithdrawError [" + super.toString() + "]";
    }
}
