/*
 * Result of declining a bonus: a list of balance updates on top of the parent's state, shaped like
 * the accept result, with the field public as well as behind its getter and setter.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.BalanceUpdateInfo;

import java.util.List;

public class DeclineBonusInfo extends AbstractGalaxyInfo implements IInfo {
    public List<BalanceUpdateInfo> balanceUpdates;

    public List<BalanceUpdateInfo> getBalanceUpdates() {
        return balanceUpdates;
    }

    public void setBalanceUpdates(List<BalanceUpdateInfo> balanceUpdates) {
        this.balanceUpdates = balanceUpdates;
    }

    @Override
    public String toString() {
        // A null list prints as null, e.g. "DeclineBonusInfo [balanceUpdates=null, [...]]", and
        // the parent's string is nested last.
        final StringBuilder sb = new StringBuilder("DeclineBonusInfo [");
        sb.append("balanceUpdates=").append(balanceUpdates);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
