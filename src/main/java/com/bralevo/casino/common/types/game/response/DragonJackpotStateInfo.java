/*
 * Game info that reports a jackpot state from a four-value enum, along with a reel stop, a symbol
 * and a win amount. toString always prints the state. It adds the other three fields and the
 * superclass's text only when the state is spin.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class DragonJackpotStateInfo extends AbstractCasinoGameInfo {
	public DragonJackpotState state;
	public Integer reelStop;
	public String symbol;
	public Long winAmount;
	
	/**
	 * Lower-case constants; toString prints these names exactly as declared.
	 */
	public enum DragonJackpotState {
		no_jackpot_server,
		no_jackpot_game,
		start_jackpot_game,
		spin
	}

	public DragonJackpotStateInfo() {
		super(0);
	}
	
	public Integer getReelStop() {
		return reelStop;
	}

	public DragonJackpotState getState() {
		return state;
	}

	public String getSymbol() {
		return symbol;
	}

	public Long getWinAmount() {
		return winAmount;
	}


	public void setReelStop(Integer reelStop) {
		this.reelStop = reelStop;
	}

	public void setState(DragonJackpotState state) {
		this.state = state;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setWinAmount(Long winAmount) {
		this.winAmount = winAmount;
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append("DragonJackpotNotificationInfo [");
		ret.append("state=").append(state);
		// Only spin prints the remaining fields. For example, state no_jackpot_game gives
		// "DragonJackpotNotificationInfo [state=no_jackpot_game]" even when reelStop is set.
		if(state == DragonJackpotState.spin) {
			// String.valueOf prints a null reelStop or winAmount as "null".
			ret.append(", reelStop=").append(String.valueOf(reelStop));
			ret.append(", symbol=").append(symbol);
			ret.append(", winAmount=").append(String.valueOf(winAmount));
			ret.append(", ").append(super.toString());
		}
		ret.append("]");
		return ret.toString();
	}
}
