/*
 * Error payload sent back when a session duration limit or loss limit request is rejected, keyed
 * by an ID from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.SetSessionLimitsError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * response from casino server for invalid durationLimit or lossLimit request
 */
public class SetSessionLimitsErrorResponse extends
        DataResponseMessage<SetSessionLimitsError> {

    private static final long serialVersionUID = -2503801713273585515L;

    public static final int ID = MessagesEnumCasino.CasinoSetSessionLimitsErrorResponse
            .getId();

    public SetSessionLimitsErrorResponse() {
        // Passes null as the error payload; the data constructor supplies the actual error
        // details.
        super(ID, null);
    }

    public SetSessionLimitsErrorResponse(SetSessionLimitsError data) {
        super(ID, data);
    }


}
