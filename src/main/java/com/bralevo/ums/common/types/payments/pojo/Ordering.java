package com.bralevo.ums.common.types.payments.pojo;

import java.math.BigInteger;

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
@XmlRootElement(name = "ordering")
public class Ordering {
    // BigInteger has no size limit, so callers converting to int or long must handle values that
    // overflow. byCasinoConfiguration is optional, while the other two are marked required.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public BigInteger byCasinoConfiguration;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public BigInteger byCountryPopularity;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public BigInteger byPlayerHistory;

    // No-argument constructor for the binders; all three values start as null.
    public Ordering() {}

    /**
     * Gets the value of the byCasinoConfiguration property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getByCasinoConfiguration() {
        return byCasinoConfiguration;
    }

    /**
     * Sets the value of the byCasinoConfiguration property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setByCasinoConfiguration(BigInteger value) {
        byCasinoConfiguration = value;
    }

    /**
     * Gets the value of the byPlayerHistory property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getByPlayerHistory() {
        return byPlayerHistory;
    }

    /**
     * Sets the value of the byPlayerHistory property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setByPlayerHistory(BigInteger value) {
        byPlayerHistory = value;
    }

    /**
     * Gets the value of the byCountryPopularity property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getByCountryPopularity() {
        return byCountryPopularity;
    }

    /**
     * Sets the value of the byCountryPopularity property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setByCountryPopularity(BigInteger value) {
        byCountryPopularity = value;
    }

    // Ignores its argument and leaves all three values null.
    public Ordering(int unused) {}

}
