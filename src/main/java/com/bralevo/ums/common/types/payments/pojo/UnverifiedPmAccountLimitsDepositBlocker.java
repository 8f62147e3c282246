/*
 * A Blocker subtype adding no state, bound to the XML type name
 * unverifiedPmAccountLimitsDepositBlocker.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unverifiedPmAccountLimitsDepositBlocker")
public class UnverifiedPmAccountLimitsDepositBlocker extends Blocker{
    public UnverifiedPmAccountLimitsDepositBlocker() {
        super(0);
    }

    /**
     * Identical in effect to the no-argument constructor, since i goes unused.
     */
    public UnverifiedPmAccountLimitsDepositBlocker(int i) {
        super(0);
    }
}
