package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard details error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardDetailsError extends ResponseErrorInfo<LeaderboardDetailsError> {
    /**
     * Takes no data of its own; the error code and message are set through the chained setters
     * inherited from ResponseErrorInfo.
     */
    public LeaderboardDetailsError() {
        super(0);
    }

    public LeaderboardDetailsError(int i) {
        super(0);
    }
}
