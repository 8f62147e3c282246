/*
 * A Blocker subtype adding no fields, identified in XML by the type name
 * unverifiedPmAccountLimitsBlocker.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unverifiedPmAccountLimitsBlocker")
public class UnverifiedPmAccountLimitsBlocker extends Blocker {
    public UnverifiedPmAccountLimitsBlocker() {
        super(0);
    }

    /**
     * The int is ignored; both constructors call Blocker's constructor with 0.
     */
    public UnverifiedPmAccountLimitsBlocker(int i) {
        super(0);
    }
}
