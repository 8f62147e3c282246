package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard leave error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardLeaveError extends ResponseErrorInfo<LeaderboardLeaveError>{
    /**
     * Its error code and message setters return LeaderboardLeaveError, so they can be chained.
     */
    public LeaderboardLeaveError() {
        super(0);
    }

    public LeaderboardLeaveError(int i) {
        super(0);
    }
}
