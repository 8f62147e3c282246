/*
 * Holds a free-spin balance as a count plus the bet value it applies to, and is used as the
 * balance of AdvancedBonusData.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.math.BigDecimal;

@SuppressWarnings("serial")
public class FreespinBalanceData implements IData{
	public Integer amount;
	public BigDecimal betValue;
	
	public Integer getAmount() {
		return amount;
	}
	public BigDecimal getBetValue() {
		return betValue;
	}
	public String get_type() {
		return _type;
	}
	public void setAmount(Integer amount) {
		this.amount = amount;
	}
	public void setBetValue(BigDecimal betValue) {
		this.betValue = betValue;
	}
		
	public String _type;


	public void set_type(String type) {
		this._type = type;
	}
	@GwtIncompatible
	@Override
	public String toString() {
		// The text is labelled BalanceData and lists only amount and betValue; _type does not
		// appear in it.
		return "BalanceData [amount=" + amount + ", betValue=" + betValue + "]";
	}

}
