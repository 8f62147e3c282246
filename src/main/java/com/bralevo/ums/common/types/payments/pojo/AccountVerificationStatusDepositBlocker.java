/*
 * Has the same empty body as AccountVerificationStatusBlocker; JAXB tells the two apart only by
 * the type name accountVerificationStatusDepositBlocker.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountVerificationStatusDepositBlocker")
public class AccountVerificationStatusDepositBlocker extends Blocker {

    public AccountVerificationStatusDepositBlocker() {
        super(0);
    }

    /**
     * The int argument has no effect on the object.
     */
    public AccountVerificationStatusDepositBlocker(int i) {
        super(0);
    }

}
