package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard list historical error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardListHistoricalError extends ResponseErrorInfo<LeaderboardListHistoricalError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardListHistoricalError() {
        super(0);
    }

    public LeaderboardListHistoricalError(int i) {
        super(0);
    }
}
