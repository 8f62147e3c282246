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
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}name"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}depositSupported" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}withdrawSupported" minOccurs="0"/>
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
@XmlRootElement(name = "paymentMethod")
public class PaymentMethod {

    // Unlike the other elements here, name is marked required, but JAXB only enforces that under
    // schema validation, so it may still be null.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration", required = true)
    public String name;
    // Wrapper Boolean: null means the element was absent, which is not the same as false.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean depositSupported;
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration")
    public Boolean withdrawSupported;
    // Required attribute, but only enforced under schema validation; code may be null after
    // unmarshalling.
    @XmlAttribute(required = true)
    public String code;

    // JAXB calls this constructor when unmarshalling; every field starts null.
    public PaymentMethod() {
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public PaymentMethod(int i) {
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

    /**
     * Gets the value of the depositSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDepositSupported() {
        // Returns null when depositSupported is absent; unboxing it throws NullPointerException.
        return depositSupported;
    }

    /**
     * Sets the value of the depositSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDepositSupported(Boolean value) {
        this.depositSupported = value;
    }

    /**
     * Gets the value of the withdrawSupported property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWithdrawSupported() {
        return withdrawSupported;
    }

    /**
     * Sets the value of the withdrawSupported property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWithdrawSupported(Boolean value) {
        this.withdrawSupported = value;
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
    
    // Returns the same field as isDepositSupported; keep the two accessors in step.
    public Boolean getDepositSupported() {
		return depositSupported;
	}
    
    // Returns the same field as isWithdrawSupported; keep the two accessors in step.
    public Boolean getWithdrawSupported() {
		return withdrawSupported;
	}
    
    /**
     * Simply returns a <code>java.lang.String</code> representing the current states of the attributes of this object.
     * 
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentMethod [name=");
		builder.append(name);
		builder.append(", depositSupported=");
		builder.append(depositSupported);
		builder.append(", withdrawSupported=");
		builder.append(withdrawSupported);
		builder.append(", code=");
		builder.append(code);
		builder.append("]");
		return builder.toString();
	}
    
    

}
