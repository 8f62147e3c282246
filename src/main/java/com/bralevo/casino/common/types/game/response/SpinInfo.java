package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

/**
 * Spin result sent back to the client. It holds the resulting credit and the list of result
 * values.
 */
public class SpinInfo extends AbstractCasinoGameInfo {

	/**
	 * Boxed so it can be left unset; the public field and the setter both accept null.
	 */
	public Long credit;

	public List<Integer> results;

	public SpinInfo() {
		super(0);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("SpinInfo [credit=").append(credit).append(", results=").append(results).append(", ").append(super.toString()).append("]").toString();
	}

	/**
	 * Gets the credit.
	 *
	 * @return the credit
	 */
	public Long getCredit() {
		// Boxed like the field, so an unset credit reads as null.
		return credit;
	}

	/**
	 * Gets the results.
	 *
	 * @return the results
	 */
	public List<Integer> getResults() {
		// Returns the stored list itself, so changes made by the caller are visible through this
		// object.
		return results;
	}

	/**
	 * Sets the credit.
	 *
	 * @param credit
	 *            the new credit
	 */
	public void setCredit(Long credit) {
		this.credit = credit;
	}

	/**
	 * Sets the results.
	 *
	 * @param results
	 *            the new results
	 */
	public void setResults(List<Integer> results) {
		this.results = results;
	}

}
