package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.LeaderboardSummariesWithGamingContext;

import java.util.List;

/**
 * <p>Leaderboard noAuth list actual info. Inherits all the data from leaderboards abstract corrid info. </p>
 * <p>This class contains info for available leaderboard for specific games without auth list, which was requested by corrId.
 * It always returned for authenticated players and not authenticated. The list of leaderboards in this case contains general features.</p>
 * 
 * @see LeaderboardSummariesWithGamingContext
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardNoAuthListActualInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer that can be null when it is not set.
     */
    public Integer availableEvents;
    /**
     * Grouped by gaming context. Each entry holds general summaries that carry no player-specific
     * data.
     */
    public List<LeaderboardSummariesWithGamingContext> leaderboards;

    public LeaderboardNoAuthListActualInfo() {
        super(0);
    }
    
    public Integer getAvailableEvents() {
        return availableEvents;
    } 
    public List<LeaderboardSummariesWithGamingContext> getLeaderboards() {
        return leaderboards;
    } 
    
    public LeaderboardNoAuthListActualInfo setAvailableEvents(Integer availableEvents) {
        this.availableEvents = availableEvents;
        return this;
    }
    /**
     * Stores the given list reference as is and returns this instance for chaining.
     */
    public LeaderboardNoAuthListActualInfo setLeaderboards(List<LeaderboardSummariesWithGamingContext> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    public LeaderboardNoAuthListActualInfo(int i) {
        super(0);
    }
}
