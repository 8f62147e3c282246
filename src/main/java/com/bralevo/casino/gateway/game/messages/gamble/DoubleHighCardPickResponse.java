/*
 * Response message carrying a DoubleHighCardPickInfo payload under the DoubleHighCardPick response
 * id from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleHighCardPickInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleHighCardPickResponse extends DataResponseMessage<DoubleHighCardPickInfo> {

    private static final long serialVersionUID = -5658021992005151463L;

    public static final int ID = MessagesEnumCasino.CasinoDoubleHighCardPickResponse.getId();

    public DoubleHighCardPickResponse() {
        super(ID, null);
    }

    public DoubleHighCardPickResponse(DoubleHighCardPickInfo doubleHighCardPickInfo) {
        // Stores the given info with the fixed id; passing null gives the same call as the
        // no-argument constructor.
        super(ID, doubleHighCardPickInfo);
    }

}
