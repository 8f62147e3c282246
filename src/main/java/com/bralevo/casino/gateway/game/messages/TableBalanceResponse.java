/*
 * Result of a table-game balance query, carried as a typed payload under its enum-derived message
 * ID.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.TableBalanceInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Get table game balance result
 */
public class TableBalanceResponse  extends DataResponseMessage<TableBalanceInfo> {

private static final long serialVersionUID = -2716935478085607390L;
    
    public static final int ID=MessagesEnumCasino.CasinoTabelBalanceResponse.getId();

    public TableBalanceResponse() {
        // Null payload here; the data constructor carries the actual balance info.
        super(ID, null);
    }

    public TableBalanceResponse(TableBalanceInfo data) {
        super(ID, data);
    }

    
}
