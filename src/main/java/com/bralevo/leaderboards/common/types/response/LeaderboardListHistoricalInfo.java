package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.PlayerLeaderboardSummary;

import java.util.List;

/**
 * <p>Historical leaderboard list info. Inherits all the data from leaderboards abstract corrid info.</p>
 * <p>This class contains info for historical leaderboard list, which was requested by corrId.
 * It always returned for authenticated players. It contains the list of player status related historical leaderboards.</p>
 * 
 * @see PlayerLeaderboardSummary
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardListHistoricalInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * Null until it is set. It holds the historical summaries related to the player's status.
     */
    public List<PlayerLeaderboardSummary> leaderboards;
    /**
     * Kept apart from the size of the leaderboards list and never derived from it. It defaults to
     * 0.
     */
    public int totalCount;

    public LeaderboardListHistoricalInfo() {
        super(0);
    }
    
    public List<PlayerLeaderboardSummary> getLeaderboards() {
        return leaderboards;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public LeaderboardListHistoricalInfo setLeaderboards(List<PlayerLeaderboardSummary> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    /**
     * Returns this instance, so it can be chained with setLeaderboards.
     */
    public LeaderboardListHistoricalInfo setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public LeaderboardListHistoricalInfo(int i) {
        super(0);
    }
}
