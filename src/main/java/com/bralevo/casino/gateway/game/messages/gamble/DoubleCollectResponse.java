/*
 * Response message carrying a DoubleCollectInfo payload under the DoubleCollect response id from
 * MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleCollectInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleCollectResponse extends DataResponseMessage<DoubleCollectInfo> {

    private static final long serialVersionUID = 3720296566657314287L;
    
    public static final int ID = MessagesEnumCasino.CasinoDoubleCollectResponse.getId();

    public DoubleCollectResponse() {
        // Builds the message with the id and a null payload, unlike the constructor below, which
        // stores the given DoubleCollectInfo.
        super(ID, null);
    }
    
    public DoubleCollectResponse(DoubleCollectInfo doubleCollectInfo) {
        super(ID, doubleCollectInfo);
    }   
    
}
