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
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}singlePmAccountThreshold" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}envoyBankDetailsCaptureEnabled" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}payPalQuickRegistrationEnabled" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}payPalDepositMin" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}payPalDepositMax" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlRootElement(name = "currency")
public class Currency {

    // Element fields are wrappers, so null means the element was absent rather than zero or false.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Double singlePmAccountThreshold;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean envoyBankDetailsCaptureEnabled;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean payPalQuickRegistrationEnabled;
    // The minimum and maximum are kept as text, not numbers; callers must parse them and handle
    // null or malformed values themselves.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public String payPalDepositMin;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public String payPalDepositMax;
    // JAXB does not enforce required=true without schema validation, so code may be null after
    // unmarshalling.
    @XmlAttribute(required = true)
    public String code;

    // JAXB calls this constructor when unmarshalling; every field starts null.
    public Currency() {
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public Currency(int i) {
    }

    /**
     * Gets the value of the singlePmAccountThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getSinglePmAccountThreshold() {
        // Returns null when the element is absent; unboxing it into a double throws
        // NullPointerException.
        return singlePmAccountThreshold;
    }

    /**
     * Sets the value of the singlePmAccountThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setSinglePmAccountThreshold(Double value) {
        this.singlePmAccountThreshold = value;
    }

    /**
     * Gets the value of the envoyBankDetailsCaptureEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnvoyBankDetailsCaptureEnabled() {
        return envoyBankDetailsCaptureEnabled;
    }

    /**
     * Sets the value of the envoyBankDetailsCaptureEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnvoyBankDetailsCaptureEnabled(Boolean value) {
        this.envoyBankDetailsCaptureEnabled = value;
    }

    /**
     * Gets the value of the payPalQuickRegistrationEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getPayPalQuickRegistrationEnabled() {
        return payPalQuickRegistrationEnabled;
    }

    /**
     * Sets the value of the payPalQuickRegistrationEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPayPalQuickRegistrationEnabled(Boolean value) {
        this.payPalQuickRegistrationEnabled = value;
    }

    /**
     * Gets the value of the payPalDepositMin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayPalDepositMin() {
        return payPalDepositMin;
    }

    /**
     * Sets the value of the payPalDepositMin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayPalDepositMin(String value) {
        this.payPalDepositMin = value;
    }

    /**
     * Gets the value of the payPalDepositMax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayPalDepositMax() {
        return payPalDepositMax;
    }

    /**
     * Sets the value of the payPalDepositMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayPalDepositMax(String value) {
        this.payPalDepositMax = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }
	
	// Returns the same field as isEnvoyBankDetailsCaptureEnabled; keep the two accessors in step.
	public Boolean getEnvoyBankDetailsCaptureEnabled() {
		return envoyBankDetailsCaptureEnabled;
	}

    /**
     * Simply returns a <code>java.lang.String</code> representing the current states of the attributes of this object.
     * 
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
		// Fields print in a different order from the declaration: code comes third, not last.
		StringBuilder builder = new StringBuilder();
		builder.append("Currency [singlePmAccountThreshold=");
		builder.append(singlePmAccountThreshold);
		builder.append(", envoyBankDetailsCaptureEnabled=");
		builder.append(envoyBankDetailsCaptureEnabled);
		builder.append(", code=");
		builder.append(code);
		builder.append(", payPalQuickRegistrationEnabled=");
		builder.append(payPalQuickRegistrationEnabled);
		builder.append(", payPalDepositMin=");
		builder.append(payPalDepositMin);
		builder.append(", payPalDepositMax=");
		builder.append(payPalDepositMax);
		builder.append("]");
		return builder.toString();
	}
    
    

}
