/*
 * Plain IData holder for a jackpot round: a last stop, a list of selected items and a win amount,
 * all public and nullable. Setters store values as given. toString labels the object "JackpotData"
 * and prints the three fields.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class DragonJackpotData implements IData {

	public Integer lastStop;
	public List<Integer> selectedItems;
	public Long winAmount;

	public DragonJackpotData() {
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "JackpotData [lastStop=" + lastStop + ", selectedItems=" + selectedItems + ", winAmount=" + winAmount + "]";
	}


	public Integer getLastStop() {
		return lastStop;
	}

	public List<Integer> getSelectedItems() {
		return selectedItems;
	}

	public Long getWinAmount() {
		return winAmount;
	}

	public void setLastStop(Integer lastStop) {
		this.lastStop = lastStop;
	}

	/**
	 * Keeps the given list reference, so the caller and this object share one list.
	 */
	public void setSelectedItems(List<Integer> selectedItems) {
		this.selectedItems = selectedItems;
	}

	public void setWinAmount(Long winAmount) {
		this.winAmount = winAmount;
	}
}
