package com.bralevo.ums.common.types.payments.pojo.error;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 *
 *
 *   <complexType>
 *     <complexContent>
 *       <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         <sequence>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}transaction"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}code"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}severity"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}description"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}originally"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}reference"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}message"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}aclStamp"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}errorDetails"/>
 *         </sequence>
 *       </restriction>
 *     </complexContent>
 *   </complexType>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "error")
@XmlType(name = "", propOrder = {
    "transaction",
    "code",
    "severity",
    "description",
    "originally",
    "reference",
    "message",
    "aclStamp",
    "errorDetails"
})
public class Error {

    // Field access means JAXB skips the getters and setters below. Elements are written in
    // propOrder order, not in the order the fields are declared.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    public Transaction transaction;
    // CollapsedStringAdapter trims the value and collapses runs of whitespace to single spaces
    // when reading. For example, "  E  12 " becomes "E 12".
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public String code;
    // Collapsed the same way as code, so surrounding and repeated whitespace is dropped on
    // unmarshal.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public String severity;
    // Unlike code and severity, this has no adapter, so whitespace inside the description is kept
    // as received.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    public String description;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    public String originally;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    public Reference reference;
    // Optional element. It is absent from the output when null.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common")
    public String message;
    // A boxed Long, so that null can mean the element is absent rather than zero.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common")
    public Long aclStamp;
    // Optional element. When null, no errorDetails element is written.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common")
    public ErrorDetails errorDetails;

    // No-arg constructor used by JAXB when unmarshalling.
    public Error() {
    }

    /**
     * Gets the value of the transaction property.
     *
     * @return possible object is {@link Transaction }
     *
     */
    public Transaction getTransaction() {
        return transaction;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets the value of the severity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the originally property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOriginally() {
        return originally;
    }

    /**
     * Gets the value of the reference property.
     *
     * @return possible object is {@link Reference }
     *
     */
    public Reference getReference() {
        return reference;
    }

    /**
     * Gets the value of the message property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets the value of the aclStamp property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getAclStamp() {
        return aclStamp;
    }

    /**
     * Gets the value of the errorDetails property.
     *
     * @return possible object is {@link ErrorDetails }
     *
     */
    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    /**
     * Sets the value of the transaction property.
     *
     * @param value allowed object is {@link Transaction }
     *
     */
    public void setTransaction(Transaction value) {
        this.transaction = value;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Sets the value of the severity property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSeverity(String value) {
        this.severity = value;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the value of the originally property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOriginally(String value) {
        this.originally = value;
    }

    /**
     * Sets the value of the reference property.
     *
     * @param value allowed object is {@link Reference }
     *
     */
    public void setReference(Reference value) {
        this.reference = value;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Sets the value of the aclStamp property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setAclStamp(Long value) {
        this.aclStamp = value;
    }

    /**
     * Sets the value of the errorDetails property.
     *
     * @param value allowed object is {@link ErrorDetails }
     *
     */
    public void setErrorDetails(ErrorDetails value) {
        this.errorDetails = value;
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public Error(int unused) {
    }

}
