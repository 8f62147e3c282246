/*
 * Response message carrying a DoubleColorSuitInfo payload under the DoubleColorSuit response id
 * from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.gamble;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.gamble.DoubleColorSuitInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class DoubleColorSuitResponse extends DataResponseMessage<DoubleColorSuitInfo> {

    private static final long serialVersionUID = 6686927568231921340L;
    
    /**
     * Read from the enum when the class loads and shared by both constructors.
     */
    public static final int ID = MessagesEnumCasino.CasinoDoubleColorSuitResponse.getId();

    public DoubleColorSuitResponse() {
        // Sets only the id; the payload is null.
        super(ID, null);
    }
    
    public DoubleColorSuitResponse(DoubleColorSuitInfo doubleColorSuitInfo) {
        super(ID, doubleColorSuitInfo);
    }   
    
}
