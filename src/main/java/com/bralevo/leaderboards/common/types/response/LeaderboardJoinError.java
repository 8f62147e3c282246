package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard join error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardJoinError extends ResponseErrorInfo<LeaderboardJoinError> {
    /**
     * Its error code and message setters return LeaderboardJoinError, so they can be chained.
     */
    public LeaderboardJoinError() {
        super(0);
    }

    public LeaderboardJoinError(int i) {
        super(0);
    }
}
