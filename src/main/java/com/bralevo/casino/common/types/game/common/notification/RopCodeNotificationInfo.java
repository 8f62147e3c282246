/*
 * Wraps ROP code notification data as a single JSON string on an AbstractCasinoGameInfo base built
 * with 0. The string is kept as given and never parsed here, and toString prints it between single
 * quotes.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class RopCodeNotificationInfo extends AbstractCasinoGameInfo {

	/** ROP code info in JSON format */
	public String ropCodeInfoJson;

	public RopCodeNotificationInfo() {
		super(0);
	}

	public String  getRopCodeInfoJson() {
		return ropCodeInfoJson;
	}

	public void setRopCodeInfoJson(String ropCodeInfoJson) {
		this.ropCodeInfoJson = ropCodeInfoJson;
	}

	@GwtIncompatible
	@Override
	public String toString() {
		return "RopCodeNotificationInfo{" +
				"ropCodeInfoJson='" + ropCodeInfoJson + '\'' +
				'}';
	}
}
