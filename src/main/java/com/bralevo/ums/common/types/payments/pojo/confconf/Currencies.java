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
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}currency" maxOccurs="unbounded"/>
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
    "currency"
})
@XmlRootElement(name = "currencies")
public class Currencies {

    // Stays null until getCurrency is first called or JAXB fills it; a document with no currency
    // elements may leave it null.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration", required = true)
    public List<Currency> currency;

    public Currencies() {
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public Currencies(int i) {
    }

    /**
     * Gets the value of the currency property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the currency property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurrency().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Currency }
     * 
     * 
     */
    public List<Currency> getCurrency() {
        // Creating the list lazily means callers never see null and can add items at once; reading
        // the field directly skips this and may return null.
        if (currency == null) {
            currency = new ArrayList<Currency>();
        }
        return this.currency;
    }

    /**
     * Simply returns a <code>java.lang.String</code> representing the current states of the attributes of this object.
     * 
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Currencies [currency=");
		// Reads the field, not getCurrency, so printing does not create the list and shows "null"
		// when it was never set.
		builder.append(currency);
		builder.append("]");
		return builder.toString();
	}
    
    

}
