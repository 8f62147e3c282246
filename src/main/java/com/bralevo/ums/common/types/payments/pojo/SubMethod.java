/*
 * Describes one sub-method as a JAXB-bound bean: name, last deposit and withdrawal dates kept as
 * plain strings, a redirect type, an ordering and a code attribute. Fields are public and the
 * accessors only pass references through, so callers may reach the data either way.
 */
package com.bralevo.ums.common.types.payments.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "subMethod")
public class SubMethod
{

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String name;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String lastDepositDate;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String lastWithdrawDate;

	// Unlike the other children it has no XmlElement annotation; field access still maps it, but
	// without the payments namespace that the others name explicitly.
	public Boolean amountRequired;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public String reDirectType;

	@XmlElement(namespace = "http://schemas.bralevo.com/2011/01/payments")
	public Ordering ordering;

	// Optional attribute rather than a child element; stays null when absent.
	@XmlAttribute
	public String code;

	public Boolean getAmountRequired()
	{
		return this.amountRequired;
	}

	public String getCode()
	{
		return this.code;
	}

	public String getLastDepositDate()
	{
		return this.lastDepositDate;
	}

	public String getLastWithdrawDate()
	{
		return this.lastWithdrawDate;
	}

	public String getName()
	{
		return this.name;
	}

	public Ordering getOrdering()
	{
		return this.ordering;
	}

	public String getReDirectType()
	{
		return this.reDirectType;
	}

	// Returns the same field as getAmountRequired, serving callers that expect an is-style
	// accessor; both give null when unset.
	public Boolean isAmountRequired()
	{
		return this.amountRequired;
	}

	public void setAmountRequired(Boolean value)
	{
		this.amountRequired = value;
	}

	public void setCode(String value)
	{
		this.code = value;
	}

	public void setLastDepositDate(String value)
	{
		this.lastDepositDate = value;
	}

	public void setLastWithdrawDate(String value)
	{
		this.lastWithdrawDate = value;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public void setOrdering(Ordering value)
	{
		this.ordering = value;
	}

	public void setReDirectType(String value)
	{
		this.reDirectType = value;
	}

	public SubMethod()
	{
	}


	public String toString()
	{
		return "SubMethod [name=" + this.name + ", lastDepositDate=" + this.lastDepositDate + ", lastWithdrawDate=" +
			this.lastWithdrawDate + ", amountRequired=" + this.amountRequired + ", reDirectType=" + this.reDirectType +
			", ordering=" + this.ordering + ", code=" + this.code + "]";
	}

	public SubMethod(int i)
	{
	}
}
