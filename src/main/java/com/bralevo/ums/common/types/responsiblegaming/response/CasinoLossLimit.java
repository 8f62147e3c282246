/*
 * Holds one loss-limit entry as public nullable fields: a game group code and name, a period, a
 * currency, and two amounts, value as a String and limit as an Integer.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class CasinoLossLimit implements IData{

	/**
	 * Kept apart from limit; the two are not kept in step, so setting one leaves the other
	 * unchanged.
	 */
	public String value; 
	public Integer gamegroupcode;
	public String gamegroupname;
	public String period;
	/**
	 * Plain text; no currency check or conversion happens here.
	 */
	public String currency;
	public Integer limit; 
	
	public String getCurrency() {
		return currency;
	}
	public Integer getGamegroupcode() {
		return gamegroupcode;
	}
	public String getGamegroupname() {
		return gamegroupname;
	}
	public Integer getLimit() {
		return limit;
	}
	public String getPeriod() {
		return period;
	}
	public String getValue() {
		return value;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setGamegroupcode(Integer gamegroupcode) {
		this.gamegroupcode = gamegroupcode;
	}
	public void setGamegroupname(String gamegroupname) {
		this.gamegroupname = gamegroupname;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public void setValue(String value) {
		this.value = value;
	}
	@Override
	public String toString() {
		return "CasinoLossLimit [value=" + value + ", gamegroupcode=" + gamegroupcode + ", gamegroupname="
				+ gamegroupname + ", period=" + period + ", currency=" + currency + ", limit=" + limit + "]";
	}
	
}
