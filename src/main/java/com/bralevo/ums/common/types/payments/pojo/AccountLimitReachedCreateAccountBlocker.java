/*
 * Adds nothing to Blocker; its runtime class and the XML type name
 * accountLimitReachedCreateAccountBlocker are all that tell it apart from the other blockers.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountLimitReachedCreateAccountBlocker")
public class AccountLimitReachedCreateAccountBlocker extends Blocker {

    public AccountLimitReachedCreateAccountBlocker() {
        super(0);
    }

    /**
     * The int parameter is ignored, so this form builds the same object as the no-arg one.
     */
    public AccountLimitReachedCreateAccountBlocker(int i) {
        super(0);
    }

}
