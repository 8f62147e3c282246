/*
 * Carries a DoubleHighCardPickError as the payload of a response message under the
 * DoubleHighCardPick error id, which is a separate enum entry from the DoubleHighCard error id.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleHighCardPickError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleHighCardPickErrorResponse extends DataResponseMessage<DoubleHighCardPickError> {

    private static final long serialVersionUID = -8247610787800910084L;

    public static final int ID = MessagesEnumCasino.CasinoDoubleHighCardPickErrorResponse.getId();

    public DoubleHighCardPickErrorResponse() {
        // Sets the id and leaves the payload null.
        super(ID, null);
    }

    public DoubleHighCardPickErrorResponse(DoubleHighCardPickError error) {
        super(ID, error);
    }

}
