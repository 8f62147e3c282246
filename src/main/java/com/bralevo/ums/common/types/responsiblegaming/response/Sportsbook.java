/*
 * Sportsbook variant of AbstractClientAppliesInformation that adds no state; its toString reads
 * the four inherited values through their getters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class Sportsbook extends AbstractClientAppliesInformation {

	public Sportsbook() {
		super(0);
	}
	
	@Override
	public String toString() {
		return "Sportsbook [startdate()=" + getStartdate() + ", enddate()=" + getEnddate() + ", endtype()="
				+ getEndtype() + ", product()=" + getProduct() + "]";
	}

}
