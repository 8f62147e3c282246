/*
 * Common base for payments error responses. It extends OGPBaseUmsgwError and adds one public Error
 * holder, which subclasses fill through a constructor or the setter. The constructors that take a
 * code and a message pass them to the superclass and leave error null; the one that takes an Error
 * does the reverse.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public abstract class AbstractPaymentsError extends OGPBaseUmsgwError {
    public com.bralevo.ums.common.types.payments.pojo.error.Error error;
    public com.bralevo.ums.common.types.payments.pojo.error.Error getError() {
        return error;
    }
    public void setError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
        this.error = error;
    }
    public AbstractPaymentsError(com.bralevo.ums.common.types.payments.pojo.error.Error error) {
        super(0);
        this.error = error;
    }
    public AbstractPaymentsError(Integer errorCode, String errorMessage) {
        // Unboxing a null errorCode throws NullPointerException here.
        super(errorCode.intValue(), errorMessage, 0);
    }
    public AbstractPaymentsError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage, 0);
    }
    public AbstractPaymentsError(int unused) {
        super(0);
    }
    public AbstractPaymentsError() {
        super(0);
    }
    @Override
    public String toString() {
        // Nests the superclass text, so error=null gives "AbstractPaymentsError [error=null,
        // [S]]", where S is the superclass output.
        return "AbstractPaymentsError [error=" + error + ", [" + super.toString() + "]]";
    }
}
