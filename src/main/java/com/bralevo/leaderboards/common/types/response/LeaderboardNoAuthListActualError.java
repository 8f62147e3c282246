package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard no auth list actual error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardNoAuthListActualError extends ResponseErrorInfo<LeaderboardNoAuthListActualError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardNoAuthListActualError() {
        super(0);
    }

    public LeaderboardNoAuthListActualError(int i) {
        super(0);
    }
}
