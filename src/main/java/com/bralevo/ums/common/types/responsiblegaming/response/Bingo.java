/*
 * Subclass of AbstractClientAppliesInformation whose only change is a toString, labelled Bingo,
 * that reads the four fields through their getters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class Bingo extends AbstractClientAppliesInformation {

	public Bingo() {
		super(0);
	}

	@Override
	public String toString() {
		return "Bingo [startdate()=" + getStartdate() + ", enddate()=" + getEnddate() + ", endtype()=" + getEndtype() + ", product()="
				+ getProduct() + "]";
	}

}
