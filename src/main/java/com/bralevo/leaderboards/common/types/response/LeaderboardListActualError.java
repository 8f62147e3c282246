package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard list actual error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardListActualError extends ResponseErrorInfo<LeaderboardListActualError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardListActualError() {
        super(0);
    }

    public LeaderboardListActualError(int i) {
        super(0);
    }
}
