/*
 * Subclass of AbstractClientAppliesInformation whose only change is a toString, labelled Casino,
 * that reads the four fields through their getters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class Casino extends AbstractClientAppliesInformation{

	public Casino() {
		super(0);
	}

	@Override
	public String toString() {
		return "Casino [startdate()=" + getStartdate() + ", enddate()=" + getEnddate() + ", endtype()=" + getEndtype() + ", product()="
				+ getProduct() + "]";
	}

}
