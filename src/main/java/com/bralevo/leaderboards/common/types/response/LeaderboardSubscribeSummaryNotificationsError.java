package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard subscribe Summary notifications error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardSubscribeSummaryNotificationsError extends ResponseErrorInfo {
    /**
     * Extends the raw ResponseErrorInfo type, so its inherited setters return ResponseErrorInfo
     * and not this class.
     */
    public LeaderboardSubscribeSummaryNotificationsError() {
        super(0);
    }

    public LeaderboardSubscribeSummaryNotificationsError(int i) {
        super(0);
    }
}
