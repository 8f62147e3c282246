/*
 * Wraps a BonusGameCompleteError as the payload of a DataResponseMessage tagged with the
 * bonus-game-complete error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BonusGameCompleteError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BonusGameCompleteErrorResponse extends DataResponseMessage<BonusGameCompleteError> {
    /**
     * Resolved once at class initialization and passed by both constructors.
     */
    public static final int ID                         = MessagesEnumCasino.CasinoBonusGameCompleteErrorResponse.getId();

    public BonusGameCompleteErrorResponse() {
        super(ID, null);
    }

    public BonusGameCompleteErrorResponse(BonusGameCompleteError data) {
        super(ID, data);
    }
}
