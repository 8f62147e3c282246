/*
 * Wraps the repeated property elements of a properties block, with the list created lazily by
 * getProperty and printed by toString.
 */
package com.bralevo.ums.common.types.payments.pojo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"property"})
@XmlRootElement(name = "properties")
public class Properties {

    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public List<Property> property;

    public Properties() {}

    // Creates the list on the first call and returns the field itself, so entries added to it are
    // marshalled.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    @Override
    public String toString() {
        // Reads the field without creating it, so an instance that was never filled by
        // unmarshalling or getProperty prints property=null.
        StringBuilder sb = new StringBuilder();
        sb.append("Properties [property=").append(property).append("]");
        return sb.toString();
    }

    public Properties(int i) {}
}
