/*
 * Holds a list of decimal price points that JAXB reads from repeated pricePoint elements.
 */
package com.bralevo.ums.common.types.payments.pojo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pricePoint"})
@XmlRootElement(name = "pricePoints")
public class PricePoints {

    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments", required = true)
    public List<BigDecimal> pricePoint;

    public PricePoints() {}

    // There is no setter, so code adds prices to the list that this getter creates on the first
    // call and returns live; each BigDecimal entry keeps its exact decimal scale.
    public List<BigDecimal> getPricePoint() {
        if (pricePoint == null) {
            pricePoint = new ArrayList<>();
        }
        return this.pricePoint;
    }

    public PricePoints(int i) {}
}
