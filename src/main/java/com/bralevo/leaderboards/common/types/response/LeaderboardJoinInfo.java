package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;

/**
 * <p>Join leaderboard info. Extends {@link AbstractCorrelationIdInfo} </p>
 * <p>This class contains info for joined leaderboard, which was requested by corrId.
 * It always returned for authenticated players.</p>
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardJoinInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * Stays at 0 unless it is set; being a primitive long, it can never be null.
     */
    public long leaderboardId;

    public LeaderboardJoinInfo() {
        super(0);
    }

    public long getLeaderboardId() {
        return leaderboardId;
    }

    /**
     * Returns this instance so that calls can be chained.
     */
    public LeaderboardJoinInfo setLeaderboardId(long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    public LeaderboardJoinInfo(int i) {
        super(0);
    }
}
