/*
 * Blocker subtype registered as depositLimitNotSetBlocker; it carries only the inherited message.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "depositLimitNotSetBlocker")
public class DepositLimitNotSetBlocker extends Blocker {

    public DepositLimitNotSetBlocker() {
        super(0);
    }

    /**
     * Behaves like the no-arg constructor; the argument is ignored.
     */
    public DepositLimitNotSetBlocker(int i) {
        super(0);
    }

}
