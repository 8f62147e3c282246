/*
 * Mutable data holder for a multihand Jacks or Better hand selection: the hand count, a list of
 * hands with an option enabled, two display flags, game limits and a double-bet multiplier. Every
 * field is public and a nullable boxed or reference type, so readers must treat each one as
 * possibly absent. The getters and setters only read and write the fields, with no checks.
 * toString joins every field and then the base class text into one line for logging.
 */
package com.bralevo.casino.common.types.game.response.videopokers;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;
import com.bralevo.casino.common.types.game.response.GameLimitsInfo;

import java.util.ArrayList;

public class JacksOrBetterMultihandSelectHandInfo extends AbstractCasinoGameInfo {
    /**
     * Boxed, so an unset count reads as null, not 0; unboxing it while unset throws
     * NullPointerException.
     */
    public Integer handCount;
	/**
	 * Declared as the concrete ArrayList type; the setter stores the caller's list itself, so
	 * later changes to that list show through here.
	 */
	public ArrayList<Integer> optionEnabledHands;
	public Boolean showLimitsInClient;
	public Boolean disableHalfDoubleMode;
	public GameLimitsInfo gameLimits;
    public Long doubleBetMultiplier;

	public JacksOrBetterMultihandSelectHandInfo() {
		// Passes 0 to the base info constructor; every field here stays null until it is set.
		super(0);
	}
    
	@GwtIncompatible
    @Override
	public String toString() {
		// Null fields print as the text null, because string concatenation converts them.
		StringBuilder sb = new StringBuilder("JacksOrBetterMultihandSelectHandInfo [");
		sb.append("handCount=" + handCount + ", ");
		sb.append("optionEnabledHands=" + optionEnabledHands + ", ");
		sb.append("showLimitsInClient=" + showLimitsInClient + ", ");
		sb.append("disableHalfDoubleMode=" + disableHalfDoubleMode + ", ");
		sb.append("gameLimits=" + gameLimits + ", ");
		sb.append("doubleBetMultiplier=" + doubleBetMultiplier + ", ");		
		sb.append(", ");
		sb.append(super.toString());
		sb.append("]");
		return sb.toString();
	}
	   
	public Boolean getDisableHalfDoubleMode() {
		return disableHalfDoubleMode;
	}
	public Long getDoubleBetMultiplier() {
		return doubleBetMultiplier;
	}
	public GameLimitsInfo getGameLimits() {
		return gameLimits;
	}
	public Integer getHandCount() {
		return handCount;
	}
	
	public ArrayList<Integer> getOptionEnabledHands() {
		return optionEnabledHands;
	}
	public Boolean getShowLimitsInClient() {
		return showLimitsInClient;
	}
	public void setDisableHalfDoubleMode(Boolean disableHalfDoubleMode) {
		this.disableHalfDoubleMode = disableHalfDoubleMode;
	}
	public void setDoubleBetMultiplier(Long doubleBetMultiplier) {
		this.doubleBetMultiplier = doubleBetMultiplier;
	}
	public void setGameLimits(GameLimitsInfo gameLimits) {
		this.gameLimits = gameLimits;
	}
	public void setHandCount(Integer handCount) {
		this.handCount = handCount;
	}
	public void setOptionEnabledHands(ArrayList<Integer> optionEnabledHands) {
		this.optionEnabledHands = optionEnabledHands;
	}
	public void setShowLimitsInClient(Boolean showLimitsInClient) {
		this.showLimitsInClient = showLimitsInClient;
	}
	
}
