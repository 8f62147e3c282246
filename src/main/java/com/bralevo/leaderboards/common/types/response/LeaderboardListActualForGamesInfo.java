package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.LeaderboardsWithGamingContext;

import java.util.List;

/**
 * <p>Available leaderboard list info. Inherits all the data from leaderboards abstract corrid info.</p>
 * <p>This class contains info for available leaderboard for specific games list, which was requested by corrId.
 * It always returned for authenticated players. It contains the list of player status related leaderboards, grouped by gameId.</p>
 * 
 * @see LeaderboardsWithGamingContext
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardListActualForGamesInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer, so it can be null when the count is not set, which is unlike a primitive
     * count.
     */
    public Integer availableEvents;
    /**
     * Holds one entry per game, each grouping the leaderboards for that gaming context. Null until
     * it is set.
     */
    public List<LeaderboardsWithGamingContext> leaderboards;

    public LeaderboardListActualForGamesInfo() {
        super(0);
    }

    public Integer getAvailableEvents() {
        return availableEvents;
    }
    public List<LeaderboardsWithGamingContext> getLeaderboards() {
        return leaderboards;
    }
    /**
     * Both setters return this instance, so they can be chained in any order.
     */
    public LeaderboardListActualForGamesInfo setAvailableEvents(Integer availableEvents) {
        this.availableEvents = availableEvents;
        return this;
    }
    public LeaderboardListActualForGamesInfo setLeaderboards(List<LeaderboardsWithGamingContext> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    public LeaderboardListActualForGamesInfo(int i) {
        super(0);
    }
}
