package com.bralevo.ums.common.types.payments.pojo.confconf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}paymentMethod" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paymentMethod"
})
@XmlRootElement(name = "paymentMethods")
public class PaymentMethods {

    // Stays null until getPaymentMethod is first called or JAXB fills it.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration", required = true)
    public List<PaymentMethod> paymentMethod;

    public PaymentMethods() {
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public PaymentMethods(int i) {
    }

    /**
     * Gets the value of the paymentMethod property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paymentMethod property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPaymentMethod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PaymentMethod }
     * 
     * 
     */
    public List<PaymentMethod> getPaymentMethod() {
        // Lazy creation means callers always get a live, non-null list and can add to it directly.
        if (paymentMethod == null) {
            paymentMethod = new ArrayList<PaymentMethod>();
        }
        return this.paymentMethod;
    }

    /**
     * Simply returns a <code>java.lang.String</code> representing the current states of the attributes of this object.
     * 
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PaymentMethods [paymentMethod=");
		// Reads the field, not getPaymentMethod, so printing shows "null" and does not create the
		// list.
		builder.append(paymentMethod);
		builder.append("]");
		return builder.toString();
	}
    
    

}
