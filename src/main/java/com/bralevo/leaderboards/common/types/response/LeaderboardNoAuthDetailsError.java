package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard no auth details error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardNoAuthDetailsError extends ResponseErrorInfo<LeaderboardNoAuthDetailsError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardNoAuthDetailsError() {
        super(0);
    }

    public LeaderboardNoAuthDetailsError(int i) {
        super(0);
    }
}
