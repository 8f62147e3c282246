/*
 * Response payload with no fields of its own beyond what AbstractCasinoGameInfo holds; each
 * instance passes 0 to the parent constructor.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class RefreshBalanceInfo extends AbstractCasinoGameInfo {

    public RefreshBalanceInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return "RefreshBalanceInfo{}";
    }
}
