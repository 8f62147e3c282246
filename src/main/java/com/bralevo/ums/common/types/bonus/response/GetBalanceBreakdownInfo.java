/*
 * Result of a balance breakdown: a list of balance items on top of the parent's state, with the
 * field public as well as behind its getter and setter.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.bonus.response.pojo.BalanceItemData;

import java.util.List;

public class GetBalanceBreakdownInfo extends AbstractGalaxyInfo implements IInfo {

    public List<BalanceItemData> balances;

    public List<BalanceItemData> getBalances() {
        return balances;
    }

    public void setBalances(List<BalanceItemData> balances) {
        this.balances = balances;
    }

    @Override
    public String toString() {
        // The parent's string is nested after the balances; a null list prints as null rather than
        // throwing.
        final StringBuilder sb = new StringBuilder("GetBalanceBreakdownInfo [");
        sb.append("balances=").append(balances);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
