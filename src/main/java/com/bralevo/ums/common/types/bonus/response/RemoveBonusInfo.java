/*
 * Result of removing a bonus: a list of balance updates on top of the parent's state, with a fixed
 * serialization version. Its elements are GWBalanceUpdate, not the BalanceUpdateInfo used by the
 * accept and decline results.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.authentication.GWBalanceUpdate;

import java.util.List;

public class RemoveBonusInfo extends AbstractGalaxyInfo implements IInfo {

    /**
     * Fixed serialization version, so serialized copies stay compatible only while it stays
     * unchanged.
     */
    public static final long serialVersionUID = 1L;

    public List<GWBalanceUpdate> balanceUpdates;

    public List<GWBalanceUpdate> getBalanceUpdates() {
        return balanceUpdates;
    }

    public void setBalanceUpdates(List<GWBalanceUpdate> balanceUpdates) {
        this.balanceUpdates = balanceUpdates;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RemoveBonusInfo [");

        // A null list prints as null rather than throwing, and the parent's string is nested last.
        sb.append("balanceUpdates=").append(balanceUpdates);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
