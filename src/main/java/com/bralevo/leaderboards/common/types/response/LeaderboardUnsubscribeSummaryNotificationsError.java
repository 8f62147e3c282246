package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard unsubscribe Summary notifications error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardUnsubscribeSummaryNotificationsError extends ResponseErrorInfo<LeaderboardUnsubscribeSummaryNotificationsError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardUnsubscribeSummaryNotificationsError() {
        super(0);
    }

    public LeaderboardUnsubscribeSummaryNotificationsError(int i) {
        super(0);
    }
}
