/*
 * A Blocker subtype with no fields of its own, which JAXB binds to the XML type
 * paymentMethodAccountVerificationStatusBlocker.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for paymentMethodAccountVerificationStatusBlocker complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentMethodAccountVerificationStatusBlocker")
public class PaymentMethodAccountVerificationStatusBlocker extends Blocker {

    public PaymentMethodAccountVerificationStatusBlocker() {
        super(0);
    }

    /**
     * The argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public PaymentMethodAccountVerificationStatusBlocker(int unused) {
        super(0);
    }

}
