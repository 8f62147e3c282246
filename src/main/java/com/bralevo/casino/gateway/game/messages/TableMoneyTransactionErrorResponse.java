/*
 * Error payload for a failed table-game deposit or withdrawal, sent under an ID from the casino
 * message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.TableMoneyTransactionError;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Table game money transaction (withdraw/deposit) error response
 */
public class TableMoneyTransactionErrorResponse extends
        DataResponseMessage<TableMoneyTransactionError> {

    private static final long serialVersionUID = -849762990936069831L;

    public static final int ID = MessagesEnumCasino.CasinoTableMoneyTransactionErrorResponse
            .getId();

    public TableMoneyTransactionErrorResponse() {
        // Passes null as the error payload; the data constructor wraps the given transaction
        // error.
        super(ID, null);
    }

    public TableMoneyTransactionErrorResponse(TableMoneyTransactionError data) {
        super(ID, data);
    }


}
