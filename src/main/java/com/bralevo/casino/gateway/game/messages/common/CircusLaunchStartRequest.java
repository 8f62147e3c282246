/*
 * Game request carrying a bet and a firstTimeInterval value, both nullable Longs, and handing the
 * launch-start request ID to AbstractGameRequest.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class CircusLaunchStartRequest extends AbstractGameRequest {

    public static final int ID = MessagesEnumCasino.CasinoCircusLaunchStartRequest.getId();

    /**
     * Null until set through the public field or setBet; nothing here checks its sign or range.
     */
    public Long bet;
    /**
     * Follows the same rules as bet: boxed, null until set, and unchecked.
     */
    public Long firstTimeInterval;

    public CircusLaunchStartRequest() {
	super(ID);
    }

    public Long getBet() {
	return bet;
    }

    public Long getFirstTimeInterval() {
	return firstTimeInterval;
    }

    public void setBet(Long bet) {
	this.bet = bet;
    }

    public void setFirstTimeInterval(Long firstTimeInterval) {
	this.firstTimeInterval = firstTimeInterval;
    }

    @GwtIncompatible
    @Override
    public String toString() {
	// Lists both values, printing null for any that are unset, and leaves out the parent's
	// toString.
	return "CircusLaunchStartRequest[bet=" + bet + ", firstTimeInterval=" + firstTimeInterval + "]";    }

}
