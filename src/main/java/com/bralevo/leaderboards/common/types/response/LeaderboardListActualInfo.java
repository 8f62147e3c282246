package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.PlayerLeaderboardSummary;

import java.util.List;

/**
 * <p>Available leaderboard list info. Inherits all the data from leaderboards abstract corrid info.</p>
 * <p>This class contains info for available leaderboard list, which was requested by corrId.
 * It always returned for authenticated players. It contains the list of player status related leaderboards.</p>
 * 
 * @see PlayerLeaderboardSummary
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardListActualInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer that can be null. totalCount below is a primitive and defaults to 0 instead.
     */
    public Integer availableEvents;
    public List<PlayerLeaderboardSummary> leaderboards;
    /**
     * Separate from the size of the leaderboards list. Nothing here keeps the two values in step.
     */
    public int totalCount;

    public LeaderboardListActualInfo() {
        super(0);
    }

    public Integer getAvailableEvents() {
        return availableEvents;
    }

    public List<PlayerLeaderboardSummary> getLeaderboards() {
        return leaderboards;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public LeaderboardListActualInfo setAvailableEvents(Integer availableEvents) {
        this.availableEvents = availableEvents;
        return this;
    }

    /**
     * Stores the given list reference as is, without copying it, and returns this instance for
     * chaining.
     */
    public LeaderboardListActualInfo setLeaderboards(List<PlayerLeaderboardSummary> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    public LeaderboardListActualInfo setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public LeaderboardListActualInfo(int i) {
        super(0);
    }
}
