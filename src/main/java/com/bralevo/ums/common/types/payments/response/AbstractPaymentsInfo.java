/*
 * Base for successful payments responses: a correlation-id info that carries one Payments object,
 * set through the constructor or the setter.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public abstract class AbstractPaymentsInfo extends AbstractCorrelationIdInfo implements IInfo {
    public Payments payments;
    public Payments getPayments() {
        return payments;
    }
    public void setPayments(Payments payments) {
        this.payments = payments;
    }
    public AbstractPaymentsInfo(Payments payments) {
        super(0);
        this.payments = payments;
    }
    public AbstractPaymentsInfo(int unused) {
        super(0);
    }
    public AbstractPaymentsInfo() {
        super(0);
    }
    @Override
    public String toString() {
        // Payments is left out of the text, and only the superclass part is printed inside the
        // brackets.
        return "AbstractPaymentsInfo [" + super.toString() + "]";
    }
}
