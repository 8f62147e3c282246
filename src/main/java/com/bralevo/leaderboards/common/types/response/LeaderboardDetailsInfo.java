package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.PlayerLeaderboardDetails;

/**
 * <p>Leaderboard details info. Inherits all the data from leaderboards abstract corrid info. </p>
 * <p>This class contains general details info of leaderboard, which was requested by corrId.
 * It always returned for authenticated players.</p>
 * 
 * @see PlayerLeaderboardDetails
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardDetailsInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    public PlayerLeaderboardDetails leaderboardDetails;

    public LeaderboardDetailsInfo() {
        super(0);
    }

    public PlayerLeaderboardDetails getLeaderboardDetails() {
        return leaderboardDetails;
    }

    /**
     * Returns this instance so that the setters can be chained while the response is built.
     */
    public LeaderboardDetailsInfo setLeaderboardDetails(PlayerLeaderboardDetails leaderboardDetails) {
        this.leaderboardDetails = leaderboardDetails;
        return this;
    }

    public LeaderboardDetailsInfo(int i) {
        super(0);
    }
}
