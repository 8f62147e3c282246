/*
 * Holds a summary of a user's withdrawal requests as read from or written to XML through JAXB. It
 * covers pending, approved and cancelled counts and amounts, filtered variants of them, and the
 * last request's date and amount. Every field is a String, so counts, amounts and the date are
 * kept as raw text with no parsing or range checks. No element is required, so any missing one
 * stays null. The getters and setters only read and write the public fields, and toString prints
 * them all.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder lets the child elements appear in any order; field access binds the public
 * fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name= "withdrawals")
public class Withdrawals {
	
	// Although named a count, this is text; a value such as "3" must be parsed by the caller,
	// which has to allow for null or non-numeric input.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String pendingWithdrawRequestsCount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String approvedWithdrawRequestsCount;
    // No date type is used, so the stored format is exactly what the XML carried.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String lastWithdrawRequestDate;
    // Amounts are strings as well, so no decimal scale or rounding is applied here.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String pendingWithdrawRequestAmount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String approvedWithdrawRequestAmount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String withdrawAnnulationsAmount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String withdrawAnnulationsCount;
    // The filtered counts and amounts are separate elements; nothing here relates them to the
    // unfiltered totals.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredPendingWithdrawRequestCount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredApprovedWithdrawRequestCount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredApprovedWithdrawRequestAmount;
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String lastWithdrawRequestAmount;
   
    // Optional like the rest, and left null when the element is absent.
    @XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
    public String filteredCancelledWithdrawalsCount;
    

	// JAXB needs this no-argument constructor to create instances while unmarshalling.
	public Withdrawals() {}


	// The int argument is ignored, leaving every field null.
	public Withdrawals(int i) {}

    
	// The getters return the stored string unchanged, including null.
	public String getPendingWithdrawRequestsCount() {
		return pendingWithdrawRequestsCount;
	}


	public String getApprovedWithdrawRequestsCount() {
		return approvedWithdrawRequestsCount;
	}


	public String getLastWithdrawRequestDate() {
		return lastWithdrawRequestDate;
	}


	public String getPendingWithdrawRequestAmount() {
		return pendingWithdrawRequestAmount;
	}


	public String getApprovedWithdrawRequestAmount() {
		return approvedWithdrawRequestAmount;
	}


	public String getWithdrawAnnulationsAmount() {
		return withdrawAnnulationsAmount;
	}


	public String getWithdrawAnnulationsCount() {
		return withdrawAnnulationsCount;
	}


	public String getFilteredPendingWithdrawRequestCount() {
		return filteredPendingWithdrawRequestCount;
	}


	public String getFilteredApprovedWithdrawRequestCount() {
		return filteredApprovedWithdrawRequestCount;
	}


	public String getFilteredApprovedWithdrawRequestAmount() {
		return filteredApprovedWithdrawRequestAmount;
	}


	public String getLastWithdrawRequestAmount() {
		return lastWithdrawRequestAmount;
	}


	public String getFilteredCancelledWithdrawalsCount() {
		return filteredCancelledWithdrawalsCount;
	}


	// The setters assign without validation, and the public fields can equally be written
	// directly.
	public void setPendingWithdrawRequestsCount(String pendingWithdrawRequestsCount) {
		this.pendingWithdrawRequestsCount = pendingWithdrawRequestsCount;
	}


	public void setApprovedWithdrawRequestsCount(String approvedWithdrawRequestsCount) {
		this.approvedWithdrawRequestsCount = approvedWithdrawRequestsCount;
	}


	public void setLastWithdrawRequestDate(String lastWithdrawRequestDate) {
		this.lastWithdrawRequestDate = lastWithdrawRequestDate;
	}


	public void setPendingWithdrawRequestAmount(String pendingWithdrawRequestAmount) {
		this.pendingWithdrawRequestAmount = pendingWithdrawRequestAmount;
	}


	public void setApprovedWithdrawRequestAmount(String approvedWithdrawRequestAmount) {
		this.approvedWithdrawRequestAmount = approvedWithdrawRequestAmount;
	}


	public void setWithdrawAnnulationsAmount(String withdrawAnnulationsAmount) {
		this.withdrawAnnulationsAmount = withdrawAnnulationsAmount;
	}


	public void setWithdrawAnnulationsCount(String withdrawAnnulationsCount) {
		this.withdrawAnnulationsCount = withdrawAnnulationsCount;
	}


	public void setFilteredPendingWithdrawRequestCount(String filteredPendingWithdrawRequestCount) {
		this.filteredPendingWithdrawRequestCount = filteredPendingWithdrawRequestCount;
	}


	public void setFilteredApprovedWithdrawRequestCount(String filteredApprovedWithdrawRequestCount) {
		this.filteredApprovedWithdrawRequestCount = filteredApprovedWithdrawRequestCount;
	}


	public void setFilteredApprovedWithdrawRequestAmount(String filteredApprovedWithdrawRequestAmount) {
		this.filteredApprovedWithdrawRequestAmount = filteredApprovedWithdrawRequestAmount;
	}


	public void setLastWithdrawRequestAmount(String lastWithdrawRequestAmount) {
		this.lastWithdrawRequestAmount = lastWithdrawRequestAmount;
	}


	public void setFilteredCancelledWithdrawalsCount(String filteredCancelledWithdrawalsCount) {
		this.filteredCancelledWithdrawalsCount = filteredCancelledWithdrawalsCount;
	}


	// Joins every field in declaration order, with null fields shown as "null".
	@Override
	public String toString() {
		return "Withdrawals [pendingWithdrawRequestsCount=" + pendingWithdrawRequestsCount
				+ ", approvedWithdrawRequestsCount=" + approvedWithdrawRequestsCount + ", lastWithdrawRequestDate="
				+ lastWithdrawRequestDate + ", pendingWithdrawRequestAmount=" + pendingWithdrawRequestAmount
				+ ", approvedWithdrawRequestAmount=" + approvedWithdrawRequestAmount + ", withdrawAnnulationsAmount="
				+ withdrawAnnulationsAmount + ", withdrawAnnulationsCount=" + withdrawAnnulationsCount
				+ ", filteredPendingWithdrawRequestCount=" + filteredPendingWithdrawRequestCount
				+ ", filteredApprovedWithdrawRequestCount=" + filteredApprovedWithdrawRequestCount
				+ ", filteredApprovedWithdrawRequestAmount=" + filteredApprovedWithdrawRequestAmount
				+ ", lastWithdrawRequestAmount=" + lastWithdrawRequestAmount + ", filteredCancelledWithdrawalsCount="
				+ filteredCancelledWithdrawalsCount + "]";
	}

    
    
}
