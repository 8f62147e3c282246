/*
 * Login request for slot games that adds a client version string and a coin age to what
 * AbstractGameLoginRequest holds, both read back through ISlotGameLoginRequest. The fields are
 * public and also have setters, so either route fills them before the request is read.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.slotgames.ISlotGameLoginRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameLoginRequest;

public class SlotGameLoginRequest extends AbstractGameLoginRequest implements ISlotGameLoginRequest {

	private static final long serialVersionUID = 4406367609515299103L;
	public static final int ID = MessagesEnumCasino.CasinoSlotGameLoginRequest.getId();

	public String version;
	/**
	 * A primitive long, so it reads as 0 rather than null until set.
	 */
	public long coinAge;

	/**
	 * Default constructor
	 */
	public SlotGameLoginRequest() {
		// Hands the parent the enum id plus a second argument of 0.
		super(ID, 0);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Appends super.toString() after version and coinAge, so the inherited login fields show
		// up at the end of the text.
		return "SlotGameLoginRequest [version=" + version + ", coinAge=" + coinAge + ", " + super.toString() + "]";
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.ISlotGameLoginRequest#getCoinAge()
	 */
	@Override
	public long getCoinAge() {
		return coinAge;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.ISlotGameLoginRequest#getVersion()
	 */
	@Override
	public String getVersion() {
		return version;
	}

	public void setCoinAge(long coinAge) {
		this.coinAge = coinAge;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

}
