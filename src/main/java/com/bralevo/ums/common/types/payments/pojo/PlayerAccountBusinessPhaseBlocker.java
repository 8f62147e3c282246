/*
 * Declares a Blocker subtype that JAXB maps under the type name playerAccountBusinessPhaseBlocker.
 * It adds no fields, and both constructors pass 0 to Blocker's int constructor.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "playerAccountBusinessPhaseBlocker")
public class PlayerAccountBusinessPhaseBlocker extends Blocker {
    public PlayerAccountBusinessPhaseBlocker() {
        super(0);
    }

    public PlayerAccountBusinessPhaseBlocker(int i) {
        super(0);
    }
}
