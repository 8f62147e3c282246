/*
 * A Blocker subtype with no fields of its own, which JAXB binds to the XML type
 * limitsExceededBlocker.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for limitsExceededBlocker complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "limitsExceededBlocker")
public class LimitsExceededBlocker extends Blocker {

    /**
     * JAXB needs this no-argument form to create instances when unmarshalling.
     */
    public LimitsExceededBlocker() {
        super(0);
    }

    public LimitsExceededBlocker(int unused) {
        super(0);
    }

}
