/*
 * Response listing golden chip balances as strings on top of the base info, which is initialised
 * with 0; toString uses the class's own list rendering instead of the list's.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.ArrayList;
import java.util.List;

public class GoldenChipsBalanceInfo extends AbstractCasinoGameInfo {

	/**
	 * Fixes the serialization version identifier; changing it makes previously serialized forms of
	 * this class incompatible.
	 */
	private static final long serialVersionUID = -5347991175371470301L;

	public ArrayList<String> goldenChipsBalance;

	public GoldenChipsBalanceInfo() {
		super(0);
	}

	public ArrayList<String> getGoldenChipsBalance() {
		return goldenChipsBalance;
	}

	public void setGoldenChipsBalance(final ArrayList<String> goldenChipsBalance) {
		this.goldenChipsBalance = goldenChipsBalance;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GoldenChipsBalanceInfo [goldenChipsBalance=" + toString(goldenChipsBalance) + ", " + super.toString() + "]";
	}

	/**
	 * <p>
	 * Returns string representation of <param>list</param>
	 * </p>
	 *
	 * @param list    list to transform
	 * @return string representation of <param>list</param>
	 */
	private String toString(final List<String> list) {
		// A null list yields an empty string rather than null, so toString never prints the word
		// null for this field; an empty list yields [].
		if (list == null) {
			return "";
		}
		final StringBuilder sb = new StringBuilder();
		sb.append("[");
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
		}
		sb.append("]");
		return sb.toString();
	}
}
