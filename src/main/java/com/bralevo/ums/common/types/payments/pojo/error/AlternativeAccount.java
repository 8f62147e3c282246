package com.bralevo.ums.common.types.payments.pojo.error;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 *
 *   <complexType>
 *     <complexContent>
 *       <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         <sequence>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}label"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}key"/>
 *         </sequence>
 *       </restriction>
 *     </complexContent>
 *   </complexType>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "alternativeAccount")
@XmlType(name = "", propOrder = {
    "label",
    "key"
})
public class AlternativeAccount {

    // Bound by field access, so JAXB reads and writes this field directly and never calls the
    // accessors. It is written second, after label, because propOrder fixes label first whatever
    // the field order here.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    public String key;
    // Written before key on output, per propOrder. "required" affects schema generation only; a
    // null label is not rejected on marshal.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    public String label;

    // JAXB needs a no-arg constructor to build instances while unmarshalling.
    public AlternativeAccount() {
    }

    /**
     * Gets the value of the key property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKey() {
        return key;
    }

    /**
     * Gets the value of the label property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public AlternativeAccount(int unused) {
    }

}
