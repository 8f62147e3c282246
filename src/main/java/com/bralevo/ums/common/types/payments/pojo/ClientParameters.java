/*
 * Holds four optional strings (venue, deviceType, tillId, employeeId) as elements of the payments
 * namespace under the root element clientParameters. The getters and setters read and write the
 * public fields directly with no checks, and toString prints all four in a fixed order.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder leaves element order unspecified, so the four elements are not bound to a
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "clientParameters")
public class ClientParameters {

    // Each field is public and starts as null, so callers can bypass the setters; JAXB leaves null
    // fields out of the XML it writes.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String venue;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String deviceType;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String tillId;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String employeeId;

    public ClientParameters() {}

    // Ignores its argument and builds the same empty object as the no-arg constructor.
    public ClientParameters(int i) {}

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getTillId() {
        return tillId;
    }

    public String getVenue() {
        return venue;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setTillId(String tillId) {
        this.tillId = tillId;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    // Null fields print as the text null; a new instance gives ClientParameters [venue=null,
    // deviceType=null, tillId=null, employeeId=null].
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClientParameters [venue=");
        sb.append(venue);
        sb.append(", deviceType=");
        sb.append(deviceType);
        sb.append(", tillId=");
        sb.append(tillId);
        sb.append(", employeeId=");
        sb.append(employeeId);
        sb.append("]");
        return sb.toString();
    }

}
