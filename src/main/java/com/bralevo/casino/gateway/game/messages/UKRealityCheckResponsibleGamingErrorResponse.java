/*
 * Error payload for a failure while processing responsible gambling through the external
 * reality-check flow. It is keyed by an ID from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.UKRealityCheckResponsibleGamingError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * External System Responsible Gambling Processing Error
 */
public class UKRealityCheckResponsibleGamingErrorResponse extends
        DataResponseMessage<UKRealityCheckResponsibleGamingError> {

    private static final long serialVersionUID = -849762990936069831L;

    public static final int ID = MessagesEnumCasino.CasinoUKRealityCheckResponsibleGamingErrorResponse.getId();

    public UKRealityCheckResponsibleGamingErrorResponse() {
        // Passes null as the error payload; the other constructor wraps the given error details.
        super(ID, null);
    }

    public UKRealityCheckResponsibleGamingErrorResponse(UKRealityCheckResponsibleGamingError data) {
        super(ID, data);
    }


}
