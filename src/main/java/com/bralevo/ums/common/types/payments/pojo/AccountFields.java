package com.bralevo.ums.common.types.payments.pojo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The field element is required, so the schema expects at least one field entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "field"
})
@XmlRootElement(name = "accountFields")
public class AccountFields {

    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public List<Field> field;

    // Used by JAXB and Gson.
    public AccountFields() {}

    // Ignores its argument; the field list stays null until getField is called.
    public AccountFields(int i) {}

    /**
     * Gets the value of the field property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present inside
     * the JAXB object.This is why there is not a <CODE>set</CODE> method for the field property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getField().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Field }
     */
    public List<Field> getField() {
        // There is no setter. The list is created on first access and then changed in place
        // through the returned reference.
        if (field == null) {
            field = new ArrayList<Field>();
        }
        return this.field;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountFields [field=");
        sb.append(field);
        sb.append("]");
        return sb.toString();
    }

}
