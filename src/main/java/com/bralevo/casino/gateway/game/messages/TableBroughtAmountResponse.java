/*
 * Reply to a table-game brought-amount request, carrying the amount info as a typed payload under
 * its enum-derived ID.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.TableBroughtAmountInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Get table game brought amount Response.
 */
public class TableBroughtAmountResponse extends DataResponseMessage<TableBroughtAmountInfo> {
	public static final int ID = MessagesEnumCasino.CasinoTableBroughtAmountResponse.getId();
	 
	public TableBroughtAmountResponse() {
        // Null payload; use the data constructor to carry the brought-amount info.
        super(ID, null);
    }

	public TableBroughtAmountResponse(TableBroughtAmountInfo data) {
		super(ID, data);
	}

}
