package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;

/**
 * <p>Unsubscribe details notifications info. Extends {@link AbstractCorrelationIdInfo} </p>
 * <p>This class contains info for unsubscribe details notifications, which was requested by corrId.
 * It always returned for authenticated players.</p>
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardUnsubscribeDetailsNotificationsInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * Stays at 0 unless it is set. It names the leaderboard that the unsubscription applies to.
     */
    public long leaderboardId;

    public LeaderboardUnsubscribeDetailsNotificationsInfo() {
        super(0);
    }

    public long getLeaderboardId() {
        return leaderboardId;
    }

    /**
     * Returns this instance so that calls can be chained.
     */
    public LeaderboardUnsubscribeDetailsNotificationsInfo setLeaderboardId(long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    public LeaderboardUnsubscribeDetailsNotificationsInfo(int i) {
        super(0);
    }
}
