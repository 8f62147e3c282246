/*
 * Serializable value holding a currency code and an amount, both kept as strings, with equality
 * and hashing defined over just those two fields.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;

import java.io.Serializable;

public class OGPMoneyInfo implements IInfo, Serializable {
	
	public static final long serialVersionUID = 8777258281265648265L;
	
	public String currencyCode;
	public String amount;
	
	public OGPMoneyInfo() {
	}
	
	/**
	 * Compares amount first, then currency, by exact string value, so "10.0" and "10.00" are
	 * unequal. A null field matches only a null field, and the getClass check means a subclass
	 * instance never equals an instance of this class.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final
		OGPMoneyInfo other = (OGPMoneyInfo) obj;
		if (amount == null) {
			if (other.amount != null) {
				return false;
			}
		} else if (!amount.equals(other.amount)) {
			return false;
		}
		if (currencyCode == null) {
			if (other.currencyCode != null) {
				return false;
			}
		} else if (!currencyCode.equals(other.currencyCode)) {
			return false;
		}
		return true;
	}

	public String getAmount() {
		return amount;
	}
	
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	/**
	 * Combines the two string hashes over the same fields equals uses, which keeps equal objects
	 * hashing alike. With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((amount == null) ? 0 : amount.hashCode());
		result = prime * result + ((currencyCode == null) ? 0 : currencyCode.hashCode());
		return result;
	}

	public void setAmount(final String amount) {
		this.amount = amount;
	}
	
	public void setCurrencyCode(final String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	@Override
	public String toString() {
		return "MoneyInfo [currencyCode=" + currencyCode + ", amount=" + amount + "]";
	}
	
}
