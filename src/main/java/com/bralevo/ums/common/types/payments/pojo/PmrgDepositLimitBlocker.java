/*
 * Declares a Blocker subtype with no fields, mapped by JAXB as pmrgDepositLimitBlocker. Both
 * constructors call Blocker's int constructor with 0 and ignore their own argument.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pmrgDepositLimitBlocker")
public class PmrgDepositLimitBlocker extends Blocker {
    public PmrgDepositLimitBlocker() {
        super(0);
    }

    public PmrgDepositLimitBlocker(int i) {
        super(0);
    }
}
