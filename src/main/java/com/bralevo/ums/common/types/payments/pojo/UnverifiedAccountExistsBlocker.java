/*
 * A Blocker subtype with no fields of its own, bound to the XML type name
 * unverifiedAccountExistsBlocker.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unverifiedAccountExistsBlocker")
public class UnverifiedAccountExistsBlocker extends Blocker {
    public UnverifiedAccountExistsBlocker() {
        super(0);
    }

    /**
     * The argument is ignored; both constructors pass 0 to Blocker.
     */
    public UnverifiedAccountExistsBlocker(int i) {
        super(0);
    }
}
