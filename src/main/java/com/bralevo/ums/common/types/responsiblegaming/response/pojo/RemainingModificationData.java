/*
 * Holds one remaining-modification record: a login limit type, a product list, a period and a type
 * as text, and a remaining count. Each field is public and has a getter and setter that pass the
 * value straight through, and nothing is computed from them.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class RemainingModificationData implements IData
{
	public static final long	serialVersionUID	= 1L;
	public Integer				loginLimitType;
	public List<String> products;
	public String		period;
	public String		type;
	public Integer		remaining;

	public Integer getLoginLimitType()
	{
		return loginLimitType;
	}

	public String getPeriod()
	{
		return period;
	}

	public List<String> getProducts()
	{
		return products;
	}

	public Integer getRemaining()
	{
		return remaining;
	}

	public String getType()
	{
		return type;
	}

	public void setLoginLimitType(Integer loginLimitType)
	{
		this.loginLimitType = loginLimitType;
	}

	public void setPeriod(String period)
	{
		this.period = period;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show up
	 * here and in toString.
	 */
	public void setProducts(List<String> products)
	{
		this.products = products;
	}

	public void setRemaining(Integer remaining)
	{
		this.remaining = remaining;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	@Override
	public String toString()
	{
		// Prints loginLimitType last, though it is declared first.
		return "RemainingModificationData [products=" + products + ", period=" + period + ", type=" + type + ", remaining=" + remaining
				+ ", loginLimitType=" + loginLimitType + "]";
	}

}
