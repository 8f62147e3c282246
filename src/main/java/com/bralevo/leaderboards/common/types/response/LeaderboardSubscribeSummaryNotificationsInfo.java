package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.PlayerLeaderboardSummary;

import java.util.List;

/**
 * <p>Subscribe Summary notifications info. Extends {@link AbstractCorrelationIdInfo} </p>
 * <p>This class contains info for subscribed summary notifications, which was requested by corrId.
 * It always returned for authenticated players.</p>
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardSubscribeSummaryNotificationsInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer that can be null when it is not set.
     */
    public Integer availableEvents;
    /**
     * Summaries related to the player's status, returned as part of the subscription response.
     * Null until it is set.
     */
    public List<PlayerLeaderboardSummary> leaderboards;

    public LeaderboardSubscribeSummaryNotificationsInfo() {
        super(0);
    }
    
    public Integer getAvailableEvents() {
        return availableEvents;
    }
    public List<PlayerLeaderboardSummary> getLeaderboards() {
        return leaderboards;
    }
    public LeaderboardSubscribeSummaryNotificationsInfo setAvailableEvents(Integer availableEvents) {
        this.availableEvents = availableEvents;
        return this;
    }
    /**
     * Stores the given list reference as is and returns this instance for chaining.
     */
    public LeaderboardSubscribeSummaryNotificationsInfo setLeaderboards(List<PlayerLeaderboardSummary> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    public LeaderboardSubscribeSummaryNotificationsInfo(int i) {
        super(0);
    }
}
