package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard unsubscribe details notifications error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardUnsubscribeDetailsNotificationsError extends ResponseErrorInfo<LeaderboardUnsubscribeDetailsNotificationsError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardUnsubscribeDetailsNotificationsError() {
        super(0);
    }

    public LeaderboardUnsubscribeDetailsNotificationsError(int i) {
        super(0);
    }
}
