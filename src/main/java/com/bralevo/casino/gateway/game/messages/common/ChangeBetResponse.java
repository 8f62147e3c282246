/*
 * Carries a ChangeBetInfo payload in a DataResponseMessage tagged with the change-bet response ID
 * from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.ChangeBetInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ChangeBetResponse extends DataResponseMessage<ChangeBetInfo> {

    public static final int   ID                         = MessagesEnumCasino.CasinoChangeBetResponse.getId();

    public ChangeBetResponse() {
        // Builds the message with a null payload.
        super(ID, null);
    }

    public ChangeBetResponse(ChangeBetInfo data) {
        super(ID, data);
    }
}
