package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard details list error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardDetailsListError extends ResponseErrorInfo<LeaderboardDetailsListError> {
    /**
     * Carries only the error code and message inherited from ResponseErrorInfo, and the setters
     * return this type.
     */
    public LeaderboardDetailsListError() {
        super(0);
    }

    public LeaderboardDetailsListError(int i) {
        super(0);
    }
}
