/*
 * Wraps the list of GoldenChipRequestData entries that BaccaratCoinRequestData carries, so one
 * request can hold several chip groups.
 */
package com.bralevo.casino.common.types.game.requests.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class GoldenChipsRequestData implements IData {

	private static final long serialVersionUID = 5694857734330080291L;
	public List<GoldenChipRequestData> goldenChips;

	public GoldenChipsRequestData() {
		super();
	}

	public GoldenChipsRequestData(List<GoldenChipRequestData> goldenChips) {
		// Stores the caller's list reference as it is, so later changes to that list show through
		// getGoldenChips.
		this.goldenChips = goldenChips;
	}

	public List<GoldenChipRequestData> getGoldenChips() {
		return goldenChips;
	}

	public void setGoldenChips(List<GoldenChipRequestData> goldenChips) {
		this.goldenChips = goldenChips;
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		return "GoldenChipData [goldenChips=" + goldenChips + "]";
	}

}
