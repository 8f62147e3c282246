/*
 * Error payload returned when a table-game brought-amount query fails, keyed by an ID from the
 * casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.TableBroughtAmountError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Get table game brought amount Error
 */
public class TableBroughtAmountErrorResponse extends
        DataResponseMessage<TableBroughtAmountError> {
    public static final int ID = MessagesEnumCasino.CasinoTableBroughtAmountError
            .getId();

    public TableBroughtAmountErrorResponse() {
        // Passes null as the payload; the other constructor wraps the given error details.
        super(ID, null);
    }

    public TableBroughtAmountErrorResponse(TableBroughtAmountError data) {
        super(ID, data);
    }


}
