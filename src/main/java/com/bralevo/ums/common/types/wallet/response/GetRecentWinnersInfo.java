/*
 * Response payload holding a list of recent winner records. The list is stored and returned by
 * reference through its accessors, and the base info is built from zero.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetRecentWinnersInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;
    public List<RecentWinnerData> recentWinners;

    public GetRecentWinnersInfo() {
        super(0);
    }

    public List<RecentWinnerData> getRecentWinners() {
        return this.recentWinners;
    }

    public void setRecentWinners(List<RecentWinnerData> recentWinners) {
        this.recentWinners = recentWinners;
    }

    @Override
    public String toString() {
        // The base description is left out here, so only the list appears, e.g.
        // GetRecentWinnersInfo [recentWinners=null].
        return "GetRecentWinnersInfo [recentWinners=" + this.recentWinners + "]";
    }
}
