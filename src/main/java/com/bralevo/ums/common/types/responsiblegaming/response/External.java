/*
 * Subclass of AbstractClientAppliesInformation whose only change is a toString, labelled External,
 * that reads the four fields through their getters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class External extends AbstractClientAppliesInformation {

	public External() {
		super(0);
	}

	@Override
	public String toString() {
		return "External [startdate()=" + getStartdate() + ", enddate()=" + getEnddate() + ", endtype()=" + getEndtype() + ", product()="
				+ getProduct() + "]";
	}

}
