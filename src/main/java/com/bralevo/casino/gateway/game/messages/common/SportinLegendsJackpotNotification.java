/*
 * Notification message that wraps a SportingLegendsJackpotInfo payload and tags it with the casino
 * jackpot notification ID. The ID is taken from the message enum when the class loads.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.SportingLegendsJackpotInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class SportinLegendsJackpotNotification extends DataResponseMessage<SportingLegendsJackpotInfo> {
    
    private static final long serialVersionUID = 4563296992436037930L;
    
    public final static int ID = MessagesEnumCasino.CasinoSportingJegendsJackpotNotification.getId();

    /**
     * Both constructors pass the same ID. This one hands the parent a null payload.
     */
    public SportinLegendsJackpotNotification() {
        super(ID, null);
    }

    public SportinLegendsJackpotNotification(SportingLegendsJackpotInfo data) {
        super(ID, data);
    }
}
