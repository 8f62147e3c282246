package com.bralevo.ums.common.types.payments.pojo.confconf;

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
 *       &lt;all>
 *         &lt;element ref="{http://schemas.bralevo.com/2012/01/casinoConfiguration}casino"/>
 *       &lt;/all>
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
@XmlRootElement(name = "casinoConfiguration")
public class CasinoConfiguration {

    // JAXB does not enforce required=true without schema validation, so casino may be null after
    // unmarshalling a document that lacks it.
    @XmlElement(namespace = "http://schemas.bralevo.com/2012/01/casinoConfiguration", required = true)
    public Casino casino;

    // JAXB calls this constructor when unmarshalling; it leaves casino null.
    public CasinoConfiguration() {
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public CasinoConfiguration(int i) {
    }

    /**
     * Gets the value of the casino property.
     * 
     * @return
     *     possible object is
     *     {@link Casino }
     *     
     */
    public Casino getCasino() {
        return casino;
    }

    /**
     * Sets the value of the casino property.
     * 
     * @param value
     *     allowed object is
     *     {@link Casino }
     *     
     */
    public void setCasino(Casino value) {
        this.casino = value;
    }

    /**
     * Simply returns a <code>java.lang.String</code> representing the current states of the attributes of this object.
     * 
     * @see java.lang.Object#toString()
     */
	@Override
	public String toString() {
		// String concatenation prints "null" when casino is absent, and otherwise delegates to
		// Casino.toString.
		return "CasinoConfiguration [casino=" + casino + "]";
	}
    
    

}
