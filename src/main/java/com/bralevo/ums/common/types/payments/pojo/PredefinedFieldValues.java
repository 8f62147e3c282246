/*
 * Wraps a list of predefined field values under the predefinedFieldValues element, with JAXB
 * filling the list field directly from repeated predefinedFieldValue children.
 */
package com.bralevo.ums.common.types.payments.pojo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "predefinedFieldValues")
public class PredefinedFieldValues {

    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public List<PredefinedFieldValue> predefinedFieldValue;

    public PredefinedFieldValues() {}

    // Returns the field as it is, with no lazy creation, so the result is null when no child
    // element was read and no list was set; callers must check it before adding.
    public List<PredefinedFieldValue> getPredefinedFieldValue() {
        return predefinedFieldValue;
    }


    // Stores the list reference without copying it.
    public void setPredefinedFieldValue(List<PredefinedFieldValue> value) {
        this.predefinedFieldValue = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PredefinedFieldValues [");
        sb.append("predefinedFieldValue=");
        sb.append(predefinedFieldValue);
        sb.append("]");
        return sb.toString();
    }

    public PredefinedFieldValues(int i) {}
}
