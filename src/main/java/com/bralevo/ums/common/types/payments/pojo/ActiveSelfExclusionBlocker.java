/*
 * Field-less Blocker subtype; its entry in Blocker's XmlSeeAlso list binds the type name
 * activeSelfExclusionBlocker to this class.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "activeSelfExclusionBlocker")
public class ActiveSelfExclusionBlocker
    extends Blocker {

    public ActiveSelfExclusionBlocker() {
        super(0);
    }

    /**
     * Same result as the no-arg constructor: message stays null.
     */
    public ActiveSelfExclusionBlocker(int i) {
        super(0);
    }

}
