/*
 * Request message carrying a GetUrls2RequestInfo payload; the constructor fixes the message ID,
 * and the payload is set afterwards through the public field or the setter.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.requests.GetUrls2RequestInfo;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class GetUrls2Request extends AbstractGameRequest {

	public static final int ID = MessagesEnumCasino.CasinoGetUrls2Request.getId();

	/**
	 * Public and also exposed through the accessors, which read and write this same field; null
	 * until set.
	 */
	public GetUrls2RequestInfo payload;

	public GetUrls2Request() {
		super(ID);
	}

	public GetUrls2RequestInfo getPayload() {
		return payload;
	}

	public void setPayload(GetUrls2RequestInfo payload) {
		this.payload = payload;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "GetUrls2Request [payload=" + payload + "]";
	}

}
