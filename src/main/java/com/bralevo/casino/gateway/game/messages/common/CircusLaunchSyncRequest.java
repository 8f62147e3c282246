/*
 * Request message carrying one optional value, the time since the round started, under the message
 * ID read from the casino message enum. The field is public and also reachable through a getter
 * and setter, and nothing here checks or converts it.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encodes/decodes custom CasinoCircusLaunchSyncRequest Command<br>
 * Command: CasinoCircusLaunchSyncRequest
 */

public class CircusLaunchSyncRequest extends AbstractGameRequest {
    public static final int	 ID		= MessagesEnumCasino.CasinoCircusLaunchSyncRequest.getId();


	/**
	 * Boxed Long, so it stays null until set, and toString then prints "null".
	 */
	public Long timeSinceRoundStart;

	@GwtIncompatible
	@Override
	public String toString() {
		return "CircusLaunchSyncRequest[timeSinceRoundStart=" + timeSinceRoundStart + "]";
	}

    public CircusLaunchSyncRequest() {
        super(ID);
    }

    public Long getTimeSinceRoundStart() {
        return timeSinceRoundStart;
    }

    public void setTimeSinceRoundStart(Long timeSinceRoundStart) {
        this.timeSinceRoundStart = timeSinceRoundStart;
    }

}
