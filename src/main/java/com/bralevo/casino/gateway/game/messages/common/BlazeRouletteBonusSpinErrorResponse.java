/*
 * Wraps a BlazeRouletteBonusSpinError as the payload of a DataResponseMessage tagged with the
 * bonus-spin error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BlazeRouletteBonusSpinError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BlazeRouletteBonusSpinErrorResponse extends DataResponseMessage<BlazeRouletteBonusSpinError> {
    /**
     * Serialization version stamp; changing it makes instances serialized under the current value
     * unreadable.
     */
    private static final long serialVersionUID = 2326331322819466270L;
    public static final int ID = MessagesEnumCasino.CasinoBlazeRouletteBonusSpinErrorResponse.getId();

    public BlazeRouletteBonusSpinErrorResponse() {
        super(ID, null);
    }

    public BlazeRouletteBonusSpinErrorResponse(BlazeRouletteBonusSpinError error) {
        super(ID, error);
    }
}
