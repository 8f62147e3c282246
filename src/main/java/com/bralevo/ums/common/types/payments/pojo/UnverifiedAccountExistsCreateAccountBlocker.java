/*
 * A Blocker subtype with no fields of its own, whose XML type name is
 * unverifiedAccountExistsCreateAccountBlocker.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unverifiedAccountExistsCreateAccountBlocker")
public class UnverifiedAccountExistsCreateAccountBlocker extends Blocker {
    public UnverifiedAccountExistsCreateAccountBlocker() {
        super(0);
    }

    /**
     * Behaves exactly like the no-argument constructor, because i is never read.
     */
    public UnverifiedAccountExistsCreateAccountBlocker(int i) {
        super(0);
    }
}
