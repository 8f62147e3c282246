/*
 * Extends AdvancedBonusData with the free-spin details of one bonus: ids, a bonus value, an end
 * date and a list of FreeSpinConfiguration entries. One object therefore carries both these fields
 * and the inherited display fields. BonusDialog holds it as bonusData.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * Bonus data containing free spin information.
 *
 */
@SuppressWarnings("serial")
public class FreeSpinBonusData extends AdvancedBonusData {
	public String _type;
	
	public String bonusId;
	public String bonusTemplateId;
	public BigDecimal bonusValue;
	/**
	 * Kept as raw text; no parsing or date check happens here.
	 */
	public String endDate;
	public List<FreeSpinConfiguration> freeSpinConfigurations;
	
	/**
	 * Chains to the parent's int constructor, which ignores its argument, so the inherited fields
	 * also start null.
	 */
	public FreeSpinBonusData() {
		super(0);
	}
	
	public String getBonusId() {
		return bonusId;
	}
	public String getBonusTemplateId() {
		return bonusTemplateId;
	}
	public BigDecimal getBonusValue() {
		return bonusValue;
	}
	public String getEndDate() {
		return endDate;
	}
	public List<FreeSpinConfiguration> getFreeSpinConfigurations() {
		return freeSpinConfigurations;
	}
	public void setBonusId(String bonusId) {
		this.bonusId = bonusId;
	}
	public void setBonusTemplateId(String bonusTemplateId) {
		this.bonusTemplateId = bonusTemplateId;
	}
	public void setBonusValue(BigDecimal bonusValue) {
		this.bonusValue = bonusValue;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setFreeSpinConfigurations(
			List<FreeSpinConfiguration> freeSpinConfigurations) {
		this.freeSpinConfigurations = freeSpinConfigurations;
	}
	@Override
	@GwtIncompatible
	public String toString() {
		// The parent's text is appended directly after the list with no separator, giving output
		// shaped like ...freeSpinConfigurations=[...]AdvancedBonusData [balance=..., ...]].
		return "FreeSpinBonusData [_type=" + _type + ", bonusId=" + bonusId
				+ ", bonusTemplateId=" + bonusTemplateId + ", bonusValue="
				+ bonusValue + ", endDate=" + endDate
				+ ", freeSpinConfigurations=" + freeSpinConfigurations + super.toString() + "]";
	}
	
	public String get_type() {
		return _type;
	}
	public void set_type(String type) {
		this._type = type;
	}
	
}
