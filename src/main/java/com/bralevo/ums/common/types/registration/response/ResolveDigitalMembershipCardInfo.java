/*
 * Carries one card string on top of the AbstractGalaxyInfo base state. The constructor passes 0 to
 * the base and leaves card null.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ResolveDigitalMembershipCardInfo extends AbstractGalaxyInfo implements IInfo {

	public String card;

	public ResolveDigitalMembershipCardInfo() {
		super(0);
	}

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}
	
	/**
	 * Prints the card value as stored, then the base class text in an inner bracket.
	 */
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("ResolveDigitalMembershipCardInfo [card=").append(card).append(", [");
	    sb.append(super.toString()).append("]]");
	    return sb.toString();
	}
}
