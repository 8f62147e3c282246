/*
 * Wraps a BaccSqueezeBetCommandError as the payload of a DataResponseMessage tagged with the
 * squeeze-bet error-response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BaccSqueezeBetCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BaccSqueezeBetCommandErrorResponse extends DataResponseMessage<BaccSqueezeBetCommandError> {
    /**
     * Serialization version stamp; changing it stops instances serialized under the current value
     * from deserializing.
     */
    private static final long serialVersionUID = 2326551327319466270L;
    public static final int ID = MessagesEnumCasino.CasinoBaccSqueezeBetCommandErrorResponse.getId();

    public BaccSqueezeBetCommandErrorResponse() {
        super(ID, null);
    }

    public BaccSqueezeBetCommandErrorResponse(BaccSqueezeBetCommandError error) {
        super(ID, error);
    }
}
