/*
 * Response message carrying a DoubleCheckInfo payload under the DoubleCheck response id, which
 * differs from the id used by DoubleCheckErrorResponse.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleCheckInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleCheckResponse extends DataResponseMessage<DoubleCheckInfo> {

    private static final long serialVersionUID = -2491085622932312090L;
    
    public static final int ID = MessagesEnumCasino.CasinoDoubleCheckResponse.getId();

    public DoubleCheckResponse() {
        // Sets the id and leaves the payload null.
        super(ID, null);
    }
    
    public DoubleCheckResponse(DoubleCheckInfo doubleCheckInfo) {
        super(ID, doubleCheckInfo);
    }   
    
}
