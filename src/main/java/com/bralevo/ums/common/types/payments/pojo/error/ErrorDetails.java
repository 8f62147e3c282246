package com.bralevo.ums.common.types.payments.pojo.error;

import java.math.BigDecimal;
import java.util.List;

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
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}feeAmount"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}transactionAmount"/>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}alternativeAccount"/>
 *         </sequence>
 *       </restriction>
 *     </complexContent>
 *   </complexType>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "errorDetails")
@XmlType(name = "", propOrder = {
    "feeAmount",
    "transactionAmount",
    "alternativeAccount"
})
public class ErrorDetails {

    // Optional element. BigDecimal keeps the scale as received, so "1.50" and "1.5" are not equal
    // under equals().
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common")
    public BigDecimal feeAmount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common")
    public BigDecimal transactionAmount;
    // A repeated element. A null list and an empty list both produce no alternativeAccount
    // elements on output.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common")
    public List<AlternativeAccount> alternativeAccount;

    // No-arg constructor used by JAXB when unmarshalling.
    public ErrorDetails() {
    }

    /**
     * Gets the value of the feeAmount property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Gets the value of the alternativeAccount property.
     *
     * <p>
     * Returns the stored list itself, or null if none has been set.
     *
     * <p> Objects of the following type(s) are allowed in the list {@link AlternativeAccount }
     *
     */
    public List<AlternativeAccount> getAlternativeAccount() {
        // Unlike Reference.getParameter, this does not create an empty list, so callers must check
        // for null before adding.
        return alternativeAccount;
    }

    /**
     * Sets the value of the feeAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setFeeAmount(BigDecimal value) {
        this.feeAmount = value;
    }

    /**
     * Sets the value of the transactionAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    // Stores the caller's list as given, so later changes to that list show up in this object.
    public void setAlternativeAccount(List<AlternativeAccount> value) {
        this.alternativeAccount = value;
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public ErrorDetails(int unused) {
    }

}
