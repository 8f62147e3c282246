/*
 * Groups deposit and withdrawal figures under one statistics element that JAXB binds by field;
 * either part may be absent and then stays null, which toString prints as null.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "statistics")
public class Statistics
{

	// Both children use the payments namespace and the empty propOrder leaves their order
	// unspecified for JAXB.
	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public Deposits deposits;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public Withdrawals withdrawals;


	public Deposits getDeposits()
	{
		return this.deposits;
	}


	public Withdrawals getWithdrawals()
	{
		return this.withdrawals;
	}


	public void setDeposits(Deposits value)
	{
		this.deposits = value;
	}


	public void setWithdrawals(Withdrawals value)
	{
		this.withdrawals = value;
	}

	public Statistics()
	{
	}


	public String toString()
	{
		return "Statistics [deposits=" + this.deposits + ", withdrawals=" + this.withdrawals + "]";
	}

	public Statistics(int i)
	{
	}
}
