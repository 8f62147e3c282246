/*
 * Subclass of AbstractClientPlayerInformation whose only change is a shorter toString.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class Disablebets extends AbstractClientPlayerInformation {

	public Disablebets() {
		super(0);
	}

	@Override
	public String toString() {
		// Prints casino, poker, sportsbook and bingo only; all and external keep their values but
		// do not appear in this text.
		return "Disablebets [casino()=" + getCasino() + ", poker()=" + getPoker() + ", sportsbook()=" + getSportsbook() + ", bingo()=" + getBingo()
				+ "]";
	}

}
