/*
 * Result of a table-game deposit or withdrawal, returned as a typed transaction-info payload under
 * its enum-derived message ID.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.TableMoneyTransactionInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Table money transaction (withdraw/deposit) response
 */
public class TableMoneyTransactionResponse extends DataResponseMessage<TableMoneyTransactionInfo> {

    private static final long serialVersionUID = 7542674068083260353L;

    public static final int ID = MessagesEnumCasino.CasinoTableMoneyTransactionResponse.getId();

    public TableMoneyTransactionResponse() {
        // Null payload; the second constructor carries the transaction result.
        super(ID, null);
    }

    public TableMoneyTransactionResponse(TableMoneyTransactionInfo data) {
        super(ID, data);
    }
}
