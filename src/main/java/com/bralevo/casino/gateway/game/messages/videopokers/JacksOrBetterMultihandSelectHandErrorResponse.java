/*
 * Wraps a JacksOrBetterMultihandSelectHandError payload in a DataResponseMessage under the fixed
 * ID from MessagesEnumCasino, so the receiver can tell it apart from the success response.
 */
package com.bralevo.casino.gateway.game.messages.videopokers;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.videopokers.JacksOrBetterMultihandSelectHandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JacksOrBetterMultihandSelectHandErrorResponse extends DataResponseMessage<JacksOrBetterMultihandSelectHandError> {

    private static final long serialVersionUID = 4636781937219187392L;

    public static final int ID = MessagesEnumCasino.CasinoJacksOrBetterMultihandSelectHandErrorResponse.getId();

    /**
     * Builds the error message with a null payload; only the ID is set.
     */
    public JacksOrBetterMultihandSelectHandErrorResponse() {
        super(ID, null);
    }

    public JacksOrBetterMultihandSelectHandErrorResponse(JacksOrBetterMultihandSelectHandError errorInfo) {
        super(ID, errorInfo);
    }
}
