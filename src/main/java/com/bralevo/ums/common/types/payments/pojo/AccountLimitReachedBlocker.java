/*
 * Blocker subtype with the XML type name accountLimitReachedBlocker and no fields of its own, so
 * only its class sets it apart from sibling blockers.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountLimitReachedBlocker")
public class AccountLimitReachedBlocker extends Blocker {

    /**
     * Calls Blocker(int), which ignores its argument, so message starts null.
     */
    public AccountLimitReachedBlocker() {
        super(0);
    }

    public AccountLimitReachedBlocker(int i) {
        super(0);
    }

}
