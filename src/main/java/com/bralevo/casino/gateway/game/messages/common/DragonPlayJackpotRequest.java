/*
 * Request carrying a single boolean flag under its casino message ID, which can be read either as
 * a Boolean or as the Integer 1 or 0.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

/**
 * Encodes/decodes custom CasinoDragonPlayJackpotRequest Command<br>
 * Command: CasinoDragonPlayJackpotRequest
 */

public class DragonPlayJackpotRequest extends AbstractGameRequest {
    private static final long serialVersionUID = 5277936175683987923L;
    public static final int	 ID		= MessagesEnumCasino.CasinoDragonPlayJackpotRequest.getId();

    public Boolean isActive;

	public DragonPlayJackpotRequest() {
		super(ID);
	}

	public Boolean getIsActive() {
		return isActive;
	}
	
	/**
	 * Maps true to 1 and false to 0. isActive must be set before this is called, because
	 * auto-unboxing a null value throws NullPointerException.
	 */
	public Integer getIsActiveInt() {
		return isActive ? 1 : 0;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	@GwtIncompatible
	@Override
	public String toString() {
		return "DragonPlayJackpotRequest [isActive=" + isActive + "]";
	}

}
