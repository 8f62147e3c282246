/*
 * Wraps a BlazeRouletteBonusInitError as the payload of a DataResponseMessage tagged with the
 * bonus-init error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BlazeRouletteBonusInitError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BlazeRouletteBonusInitErrorResponse extends DataResponseMessage<BlazeRouletteBonusInitError> {
    /**
     * Serialization version stamp; changing it makes instances serialized under the current value
     * unreadable.
     */
    private static final long serialVersionUID = 2326551322819466270L;
    public static final int ID = MessagesEnumCasino.CasinoBlazeRouletteBonusInitErrorResponse.getId();

    public BlazeRouletteBonusInitErrorResponse() {
        super(ID, null);
    }

    public BlazeRouletteBonusInitErrorResponse(BlazeRouletteBonusInitError error) {
        super(ID, error);
    }
}
