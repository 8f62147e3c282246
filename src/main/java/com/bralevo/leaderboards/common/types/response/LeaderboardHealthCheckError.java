package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard health check error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * 
 * @see ResponseErrorInfo
 */
public class LeaderboardHealthCheckError extends ResponseErrorInfo<LeaderboardHealthCheckError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo.
     */
    public LeaderboardHealthCheckError() {
        super(0);
    }

    public LeaderboardHealthCheckError(int i) {
        super(0);
    }
}
