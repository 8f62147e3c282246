package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.PlayerLeaderboardDetailsOrError;

import java.util.Map;

/**
 * <p>Leaderboard details list info. Inherits all the data from leaderboards abstract corrid info. </p>
 * <p>This class contains general details list info of specified leaderboards, related to the player, that was requested by corrId.
 * It always returned for authenticated players. It may contain error, instead of details for some specific leaderboard ID, in the case,
 * if details for leaderboard with this ID is not found.</p>
 * 
 * @see PlayerLeaderboardDetailsOrError
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardDetailsListInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * Keyed by leaderboard ID as a string. A value may hold an error instead of details when that
     * leaderboard is not found.
     */
    public Map<String, PlayerLeaderboardDetailsOrError> leaderboards;

    public LeaderboardDetailsListInfo() {
        super(0);
    }

    /**
     * Returns the stored map itself, which may be null if no setter was called. Changes made
     * through it affect this response.
     */
    public Map<String, PlayerLeaderboardDetailsOrError> getLeaderboards() {
        return leaderboards;
    }

    /**
     * Stores the given map reference as is. Returns this instance so calls can be chained.
     */
    public LeaderboardDetailsListInfo setLeaderboards(Map<String, PlayerLeaderboardDetailsOrError> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    public LeaderboardDetailsListInfo(int i) {
        super(0);
    }
}
