package com.bralevo.ums.common.types.payments.pojo;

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
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "deposits")
public class Deposits {
    // Every value is kept as the raw string from the message and is never parsed. Dates, amounts
    // and counts are not checked here, and an absent element leaves null.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredFirstDepositDate;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredLastDepositDate;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredTotalDepositAmount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredTotalDepositCount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String firstDepositDate;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String lastDepositDate;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String totalDepositAmount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String totalDepositCount;

    // No-argument constructor for the XML and JSON binders; every field starts as null.
    public Deposits() {}

    /**
     * Gets the value of the filteredFirstDepositDate property.
     *
     * @return possible object is {@link String }
     */
    public String getFilteredFirstDepositDate() {
        return filteredFirstDepositDate;
    }

    /**
     * Sets the value of the filteredFirstDepositDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFilteredFirstDepositDate(String value) {
        filteredFirstDepositDate = value;
    }

    /**
     * Gets the value of the filteredLastDepositDate property.
     *
     * @return possible object is {@link String }
     */
    public String getFilteredLastDepositDate() {
        return filteredLastDepositDate;
    }

    /**
     * Sets the value of the filteredLastDepositDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFilteredLastDepositDate(String value) {
        filteredLastDepositDate = value;
    }

    /**
     * Gets the value of the filteredTotalDepositAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getFilteredTotalDepositAmount() {
        return filteredTotalDepositAmount;
    }

    /**
     * Sets the value of the filteredTotalDepositAmount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFilteredTotalDepositAmount(String value) {
        filteredTotalDepositAmount = value;
    }

    /**
     * Gets the value of the filteredTotalDepositCount property.
     *
     * @return possible object is {@link String }
     */
    public String getFilteredTotalDepositCount() {
        return filteredTotalDepositCount;
    }

    /**
     * Sets the value of the filteredTotalDepositCount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFilteredTotalDepositCount(String value) {
        filteredTotalDepositCount = value;
    }

    /**
     * Gets the value of the firstDepositDate property.
     *
     * @return possible object is {@link String }
     */
    public String getFirstDepositDate() {
        return firstDepositDate;
    }

    /**
     * Sets the value of the firstDepositDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFirstDepositDate(String value) {
        firstDepositDate = value;
    }

    /**
     * Gets the value of the lastDepositDate property.
     *
     * @return possible object is {@link String }
     */
    public String getLastDepositDate() {
        return lastDepositDate;
    }

    /**
     * Sets the value of the lastDepositDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLastDepositDate(String value) {
        lastDepositDate = value;
    }

    /**
     * Gets the value of the totalDepositAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getTotalDepositAmount() {
        return totalDepositAmount;
    }

    /**
     * Sets the value of the totalDepositAmount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTotalDepositAmount(String value) {
        totalDepositAmount = value;
    }

    /**
     * Gets the value of the totalDepositCount property.
     *
     * @return possible object is {@link String }
     */
    public String getTotalDepositCount() {
        return totalDepositCount;
    }

    /**
     * Sets the value of the totalDepositCount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTotalDepositCount(String value) {
        totalDepositCount = value;
    }

    // Lists the totals first and the filtered values last, which is a different order from the
    // field declarations. Nested nulls print as "null".
    @Override
    public String toString() {
        return "Deposits [totalDepositCount=" + totalDepositCount + ", totalDepositAmount=" + totalDepositAmount
                + ", firstDepositDate=" + firstDepositDate + ", lastDepositDate=" + lastDepositDate
                + ", filteredTotalDepositCount=" + filteredTotalDepositCount + ", filteredTotalDepositAmount="
                + filteredTotalDepositAmount + ", filteredFirstDepositDate=" + filteredFirstDepositDate
                + ", filteredLastDepositDate=" + filteredLastDepositDate + "]";
    }

    // Ignores its argument and sets nothing, so it leaves the object in the same state as the
    // no-argument constructor.
    public Deposits(int unused) {}

}
