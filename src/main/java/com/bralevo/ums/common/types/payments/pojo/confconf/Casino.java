package com.bralevo.ums.common.types.payments.pojo.confconf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}singlePmAccountMode" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}enablePmAccountHiding" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}tokenProvider" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}currencies" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}paymentMethods" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}askWithdrawFeeConfirmation" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}enableVisaCheckout" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}storeCardConfirmationRequired" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "casino")
public class Casino {

    // Every element field is a wrapper type, so null means the element was absent from the XML,
    // distinct from false; callers must null-check before unboxing.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean singlePmAccountMode;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean enablePmAccountHiding;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public String tokenProvider;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Currencies currencies;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public PaymentMethods paymentMethods;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean askWithdrawFeeConfirmation;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean enableVisaCheckout;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean storeCardConfirmationRequired;
    // JAXB does not enforce required=true while unmarshalling without schema validation, so name
    // can still be null after reading a document that omits the attribute.
    @XmlAttribute(required = true)
    public String name;

    // The no-argument constructor is what JAXB calls when unmarshalling, so it must stay public
    // and leave every field null.
    public Casino() {
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public Casino(int i) {
    }

    /**
     * Gets the value of the singlePmAccountMode property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSinglePmAccountMode() {
        // Returns null, not false, when the element is absent; unboxing it into a boolean throws
        // NullPointerException.
        return singlePmAccountMode;
    }

    /**
     * Sets the value of the singlePmAccountMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSinglePmAccountMode(Boolean value) {
        this.singlePmAccountMode = value;
    }

    /**
     * Gets the value of the enablePmAccountHiding property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnablePmAccountHiding() {
        return enablePmAccountHiding;
    }

    /**
     * Sets the value of the enablePmAccountHiding property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnablePmAccountHiding(Boolean value) {
        this.enablePmAccountHiding = value;
    }

    /**
     * Gets the value of the tokenProvider property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenProvider() {
        return tokenProvider;
    }

    /**
     * Sets the value of the tokenProvider property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenProvider(String value) {
        this.tokenProvider = value;
    }

    /**
     * Gets the value of the currencies property.
     * 
     * @return
     *     possible object is
     *     {@link Currencies }
     *     
     */
    public Currencies getCurrencies() {
        return currencies;
    }

    /**
     * Sets the value of the currencies property.
     * 
     * @param value
     *     allowed object is
     *     {@link Currencies }
     *     
     */
    public void setCurrencies(Currencies value) {
        this.currencies = value;
    }

    /**
     * Gets the value of the paymentMethods property.
     * 
     * @return
     *     possible object is
     *     {@link PaymentMethods }
     *     
     */
    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Sets the value of the paymentMethods property.
     * 
     * @param value
     *     allowed object is
     *     {@link PaymentMethods }
     *     
     */
    public void setPaymentMethods(PaymentMethods value) {
        this.paymentMethods = value;
    }

    /**
     * Gets the value of the askWithdrawFeeConfirmation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAskWithdrawFeeConfirmation() {
        return askWithdrawFeeConfirmation;
    }

    /**
     * Sets the value of the askWithdrawFeeConfirmation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAskWithdrawFeeConfirmation(Boolean value) {
        this.askWithdrawFeeConfirmation = value;
    }

    /**
     * Gets the value of the enableVisaCheckout property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEnableVisaCheckout() {
        return enableVisaCheckout;
    }

    /**
     * Sets the value of the enableVisaCheckout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableVisaCheckout(Boolean value) {
        this.enableVisaCheckout = value;
    }

    /**
     * Gets the value of the storeCardConfirmationRequired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getStoreCardConfirmationRequired() {
        return storeCardConfirmationRequired;
    }

    /**
     * Sets the value of the storeCardConfirmationRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStoreCardConfirmationRequired(Boolean value) {
        this.storeCardConfirmationRequired = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }
    
    // Returns the same field as isSinglePmAccountMode; both accessors read one field, so changing
    // one without the other gives callers different answers.
    public Boolean getSinglePmAccountMode() {
		return singlePmAccountMode;
	}

	// Returns the same field as isEnablePmAccountHiding; keep the two accessors in step.
	public Boolean getEnablePmAccountHiding() {
		return enablePmAccountHiding;
	}

	// Returns the same field as isAskWithdrawFeeConfirmation; keep the two accessors in step.
	public Boolean getAskWithdrawFeeConfirmation() {
		return askWithdrawFeeConfirmation;
	}

    /**
     * Simply returns a <code>java.lang.String</code> representing the current states of the attributes of this object.
     * 
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
		// Nested currencies and paymentMethods print through their own toString, so the output
		// spans the whole tree and prints "null" for absent elements.
		StringBuilder builder = new StringBuilder();
		builder.append("Casino [singlePmAccountMode=");
		builder.append(singlePmAccountMode);
		builder.append(", enablePmAccountHiding=");
		builder.append(enablePmAccountHiding);
		builder.append(", tokenProvider=");
		builder.append(tokenProvider);
		builder.append(", currencies=");
		builder.append(currencies);
		builder.append(", paymentMethods=");
		builder.append(paymentMethods);
		builder.append(", askWithdrawFeeConfirmation=");
		builder.append(askWithdrawFeeConfirmation);
		builder.append(", enableVisaCheckout=");
		builder.append(enableVisaCheckout);
		builder.append(", storeCardConfirmationRequired=");
		builder.append(storeCardConfirmationRequired);
		builder.append(", name=");
		builder.append(name);
		builder.append("]");
		return builder.toString();
	}    
    
}
