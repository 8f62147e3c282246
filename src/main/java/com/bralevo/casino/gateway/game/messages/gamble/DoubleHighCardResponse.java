/*
 * Response message carrying a DoubleHighCardInfo payload under the DoubleHighCard response id from
 * MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleHighCardInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleHighCardResponse extends DataResponseMessage<DoubleHighCardInfo> {

    private static final long serialVersionUID = -5658021992005151463L;
    
    public static final int ID = MessagesEnumCasino.CasinoDoubleHighCardResponse.getId();

    public DoubleHighCardResponse() {
        // Sets the id and leaves the payload null; the other constructor supplies the
        // DoubleHighCardInfo.
        super(ID, null);
    }
    
    public DoubleHighCardResponse(DoubleHighCardInfo doubleHighCardInfo) {
        super(ID, doubleHighCardInfo);
    }   
    
}
