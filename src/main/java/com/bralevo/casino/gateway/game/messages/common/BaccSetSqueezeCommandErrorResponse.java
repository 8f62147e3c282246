/*
 * Wraps a BaccSetSqueezeCommandError in a DataResponseMessage tagged with the matching
 * error-response ID from MessagesEnumCasino; the error object is the message payload.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.BaccSetSqueezeCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class BaccSetSqueezeCommandErrorResponse extends DataResponseMessage<BaccSetSqueezeCommandError> {
    /**
     * Serialization version stamp; it equals the one in BaccSqueezeBetCommandErrorResponse, which
     * Java allows because each class is versioned on its own.
     */
    private static final long serialVersionUID = 2326551327319466270L;
    public static final int ID = MessagesEnumCasino.CasinoBaccSetSqueezeCommandErrorResponse.getId();

    public BaccSetSqueezeCommandErrorResponse() {
        super(ID, null);
    }

    public BaccSetSqueezeCommandErrorResponse(BaccSetSqueezeCommandError error) {
        super(ID, error);
    }
}
