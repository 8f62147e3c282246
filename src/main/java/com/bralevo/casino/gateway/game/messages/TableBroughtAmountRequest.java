/*
 * Request for the table-game brought amount. It declares no fields, so only its enum-derived ID
 * and inherited state identify it.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;

/**
 * Get table game brought amount
 */
public class TableBroughtAmountRequest extends AbstractGameRequest  {

	public static final int ID = MessagesEnumCasino.CasinoTableBroughtAmountRequest.getId();
	 
	public TableBroughtAmountRequest() {
        super(ID);
    }

	@GwtIncompatible
	@Override
	public String toString() {
		// Wraps the parent's text, for example "TableBroughtAmountRequest[" then the inherited
		// output and "]".
		return "TableBroughtAmountRequest[" + super.toString() + "]";
	}

}
