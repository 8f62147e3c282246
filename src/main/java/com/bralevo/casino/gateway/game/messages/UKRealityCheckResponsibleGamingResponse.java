/*
 * Server message that delivers a responsible-gambling dialog to the client as a typed info
 * payload, keyed by an ID from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.UKRealityCheckResponsibleGamingInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Responsible Gambling Dialog
 */
public class UKRealityCheckResponsibleGamingResponse extends
        DataResponseMessage<UKRealityCheckResponsibleGamingInfo> {

    private static final long serialVersionUID = -1221393859748673549L;

    public static final int ID = MessagesEnumCasino.CasinoUKRealityCheckResponsibleGamingResponse.getId();

    public UKRealityCheckResponsibleGamingResponse() {
        // Passes null as the payload; the data constructor carries the dialog info.
        super(ID, null);
    }

    public UKRealityCheckResponsibleGamingResponse(UKRealityCheckResponsibleGamingInfo data) {
        super(ID, data);
    }
}
