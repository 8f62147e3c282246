/*
 * Carries a DoubleHighCardError as the payload of a response message under the DoubleHighCard
 * error id from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleHighCardError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleHighCardErrorResponse extends DataResponseMessage<DoubleHighCardError> {

    private static final long serialVersionUID = -58281255923323264L;

    /**
     * The id is fixed for the class and passed by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoDoubleHighCardErrorResponse.getId();

    public DoubleHighCardErrorResponse() {
        // Builds the message with the id and a null payload.
        super(ID, null);
    }

    public DoubleHighCardErrorResponse(DoubleHighCardError error) {
        super(ID, error);
    }

}
