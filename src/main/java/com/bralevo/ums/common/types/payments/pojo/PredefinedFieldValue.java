/*
 * Holds one predefined choice for a field: a required value attribute plus two optional labels,
 * bound by JAXB through its fields. The empty propOrder lets label1 and label2 appear in either
 * order on input.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "predefinedFieldValue")
public class PredefinedFieldValue {

    // Mapped as an attribute, so it is unqualified and sits on the element tag; it is required
    // only in the schema mapping.
    @XmlAttribute(required = true)
    public String value;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String label1;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String label2;

    public PredefinedFieldValue() {}

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getValue() {
        return value;
    }

    public void setLabel1(String value) {
        label1 = value;
    }

    public void setLabel2(String value) {
        label2 = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Reads through the getters, so a missing label prints as null.
        return "PredefinedFieldValue [value=" + getValue() + ", label1=" + getLabel1() + ", label2=" + getLabel2()
                + "]";
    }

    public PredefinedFieldValue(int i) {}
}
