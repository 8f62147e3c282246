/*
 * Notification that wraps a WinCappingInfo payload under the casino win-capping message ID. One
 * constructor leaves the payload null and the other attaches it.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.WinCappingInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class WinCappingNotification extends DataResponseMessage<WinCappingInfo> {

    public static final int ID = MessagesEnumCasino.CasinoWinCappingNotification.getId();
    
    public WinCappingNotification() {
        super(ID, null);
    }

    public WinCappingNotification(WinCappingInfo data) {
        super(ID, data);
    }
    
    
}
