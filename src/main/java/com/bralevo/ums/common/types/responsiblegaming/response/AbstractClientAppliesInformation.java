/*
 * Holds the start date, end date, end type and product as plain mutable fields, with Bingo, Casino
 * and External extending it and changing only toString. Every field is public and starts as null,
 * so code can use the field directly or go through the matching getter and setter.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public abstract class AbstractClientAppliesInformation implements IData {

	/**
	 * The dates are kept as the strings given to them; nothing here parses them or checks their
	 * format.
	 */
	public String startdate;
	public String enddate;
	public Integer endtype;
	public String product;
	
	public AbstractClientAppliesInformation() {
	}
	
	// Called by subclasses; the argument is ignored.
	public AbstractClientAppliesInformation(int i) {
	}
	
	public String getEnddate() {
		return enddate;
	}
	public Integer getEndtype() {
		return endtype;
	}
	public String getProduct() {
		return product;
	}
	public String getStartdate() {
		return startdate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public void setEndtype(Integer endtype) {
		this.endtype = endtype;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}
	@Override
	public String toString() {
		// A field that is null prints as the text null.
		return "AbstractClientAppliesInformation [startdate=" + startdate + ", enddate=" + enddate + ", endtype="
				+ endtype + ", product=" + product + "]";
	}
	
}
