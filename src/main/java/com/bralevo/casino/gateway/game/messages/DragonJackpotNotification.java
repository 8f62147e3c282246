/*
 * Notification message that carries a DragonJackpotStateInfo payload under the dragon jackpot
 * notification id.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.DragonJackpotStateInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DragonJackpotNotification extends DataResponseMessage<DragonJackpotStateInfo> {

    private static final long serialVersionUID = -6553020910755407552L;
    /**
     * Resolved from the enum at class initialization and shared by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoDragonJackpotNotification.getId();

    public DragonJackpotNotification() {
        // Builds the notification with a null state payload.
        super(ID, null);
    }

    public DragonJackpotNotification(DragonJackpotStateInfo data) {
        super(ID, data);
    }

}
