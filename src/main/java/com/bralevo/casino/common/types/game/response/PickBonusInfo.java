/*
 * Holds a pick bonus result as a list of strings on top of a parent info built with 0.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class PickBonusInfo extends AbstractCasinoGameInfo {
	
	/**
	 * The list is stored and returned by reference, and setData does not copy it.
	 */
	public List<String> data;

	public PickBonusInfo() {
		super(0);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PickBonusInfo [data=");
		builder.append(data);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	public List<String> getData() {
		return data;
	}

	public void setData(List<String> data) {
		this.data = data;
	}

}
