package com.bralevo.ums.common.types.payments.pojo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "min",
        "max"
})
@XmlRootElement(name = "limits")
public class Limits {
    // Both bounds are marked required in XML, but nothing here checks that min is at most max or
    // that either is non-null.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public BigDecimal max;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public BigDecimal min;

    // No-argument constructor for the binders; both bounds start as null.
    public Limits() {}

    /**
     * Gets the value of the max property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getMax() {
        return max;
    }

    /**
     * Sets the value of the max property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setMax(BigDecimal value) {
        max = value;
    }

    /**
     * Gets the value of the min property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getMin() {
        return min;
    }

    /**
     * Sets the value of the min property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setMin(BigDecimal value) {
        min = value;
    }

    // Prints min before max, which matches the propOrder of the XML elements.
    @Override
    public String toString() {
        return "Limits [min=" + min + ", max=" + max + "]";
    }

    // Ignores its argument and leaves both bounds null.
    public Limits(int unused) {}

}
