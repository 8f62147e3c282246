package com.bralevo.ums.common.types.payments.pojo.error;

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
 *
 *   <complexType>
 *     <complexContent>
 *       <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         <sequence>
 *           <element ref="{http://schemas.bralevo.com/2011/01/common}parameter" maxOccurs="unbounded"/>
 *         </sequence>
 *       </restriction>
 *     </complexContent>
 *   </complexType>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "reference")
@XmlType(name = "", propOrder = {
    "parameter"
})
public class Reference {

    // "required" and maxOccurs unbounded allow one or more parameter elements. Nothing here
    // enforces a minimum when marshalling.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/common", required = true)
    public List<String> parameter;

    public Reference() {
    }

    /**
     * Gets the value of the parameter property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any 
     * modification you make to the returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameter().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list {@link String }
     *
     */
    public List<String> getParameter() {
        // Lazy creation means this getter never returns null, so getParameter().add(x) is always
        // valid.
        if (parameter == null) {
            parameter = new ArrayList<String>();
        }
        return this.parameter;
    }

    // Stores the given list, which may be null. A later getParameter() call then replaces a null
    // with a new empty list.
    public void setParameter(List<String> value) {
        this.parameter = value;
    }

    /**
     * Used by {@link ObjectFactory}; the argument is ignored.
     */
    public Reference(int unused) {
    }

}
