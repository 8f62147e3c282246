/*
 * Wraps a FreeSpinBonusData payload with a declinable flag and a type tag, and serves as the
 * dialogData of AdvancedBonusDialogInfo.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * 
 * Bonus dialog holding free spin bonus data.
 *
 */
@SuppressWarnings("serial")
public class BonusDialog implements IData {
	public String _type;
	public FreeSpinBonusData bonusData;
	/**
	 * A Boolean wrapper that stays null until set, so callers that unbox getDeclinable must handle
	 * the null case.
	 */
	public Boolean declinable;

	public FreeSpinBonusData getBonusData() {
		return bonusData;
	}

	public Boolean getDeclinable() {
		return declinable;
	}

	public void setBonusData(FreeSpinBonusData bonusData) {
		this.bonusData = bonusData;
	}

	public void setDeclinable(Boolean declinable) {
		this.declinable = declinable;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// bonusData is printed through FreeSpinBonusData.toString, which also embeds the inherited
		// AdvancedBonusData text.
		return "BonusDialog [_type=" + _type + ", bonusData=" + bonusData
				+ ", declinable=" + declinable + "]";
	}

	public String get_type() {
		return _type;
	}

	public void set_type(String type) {
		this._type = type;
	}
}
