package com.bralevo.ums.common.types.payments.pojo.error;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 *
 *   <complexType>
 *     <simpleContent>
 *       <restriction base="<http://www.w3.org/2001/XMLSchema>anySimpleType">
 *         <attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *       </restriction>
 *     </simpleContent>
 *   </complexType>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transaction")
@XmlType(name = "")
public class Transaction {

    /**
     * Mapped to an XML attribute, not an element. The schema allows only nonNegativeInteger
     * values, but a negative BigInteger set here is not checked.
     */
    @XmlAttribute(name = "code", required = true)
    public BigInteger code;

    /**
     * No-arg constructor used by JAXB when unmarshalling.
     */
    public Transaction() {
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setCode(BigInteger value) {
        this.code = value;
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public Transaction(int unused) {
    }

}
