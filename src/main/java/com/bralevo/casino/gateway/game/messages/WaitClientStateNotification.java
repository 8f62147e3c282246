/*
 * Carries a WaitClientStateInfo payload in a DataResponseMessage tagged with the wait-client-state
 * notification ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.notification.WaitClientStateInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class WaitClientStateNotification extends DataResponseMessage<WaitClientStateInfo> {
    private static final long serialVersionUID = 2992018489793257091L;
    public static final int   ID  = MessagesEnumCasino.CasinoWaitClientStateNotification.getId();

    public WaitClientStateNotification() {
	// Leaves the payload null; the other constructor is the one that supplies the data.
	super(ID, null);
    }
    
    public WaitClientStateNotification(WaitClientStateInfo data) {
	super(ID, data);
    }
}
