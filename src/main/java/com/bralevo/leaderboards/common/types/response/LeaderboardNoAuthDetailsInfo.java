package com.bralevo.leaderboards.common.types.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.PlayerLeaderboardDetails;

/**
 * <p>Leaderboard noAuth details info. Inherits all the data from leaderboards abstract corrid info. </p>
 * <p>This class contains general details info of leaderboard, which was requested by corrId.
 * It always returned for authenticated players and not authenticated. For players authenticated tht leaderboardDetails field contains additional
 * data related to the player.</p>
 * 
 * @see PlayerLeaderboardDetails
 * @see ISynchronousCorrelationIdData
 */
public class LeaderboardNoAuthDetailsInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
    private static final long serialVersionUID = 1L;

    /**
     * The same type is used for both cases. Player-specific data is present only when the caller
     * is authenticated.
     */
    public PlayerLeaderboardDetails leaderboardDetails;

    public LeaderboardNoAuthDetailsInfo() {
        super(0);
    }

    public PlayerLeaderboardDetails getLeaderboardDetails() {
        return leaderboardDetails;
    }

    /**
     * Returns this instance so that calls can be chained.
     */
    public LeaderboardNoAuthDetailsInfo setLeaderboardDetails(PlayerLeaderboardDetails leaderboardDetails) {
        this.leaderboardDetails = leaderboardDetails;
        return this;
    }

    public LeaderboardNoAuthDetailsInfo(int i) {
        super(0);
    }
}
