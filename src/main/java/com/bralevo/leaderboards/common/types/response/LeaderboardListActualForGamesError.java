package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard list actual for games error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardListActualForGamesError extends ResponseErrorInfo<LeaderboardListActualForGamesError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardListActualForGamesError() {
        super(0);
    }

    public LeaderboardListActualForGamesError(int i) {
        super(0);
    }
}
