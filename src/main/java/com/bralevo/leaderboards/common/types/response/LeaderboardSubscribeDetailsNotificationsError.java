package com.bralevo.leaderboards.common.types.response;

/**
 * <p>Leaderboard subscribe details notifications error info. Inherits all the data from leaderboards abstract corrid error. </p>
 * <p>This error info indicates the operation results failure.</p>
 * @see ResponseErrorInfo
 */
public class LeaderboardSubscribeDetailsNotificationsError extends ResponseErrorInfo<LeaderboardSubscribeDetailsNotificationsError> {
    /**
     * The only data is the error code and message inherited from ResponseErrorInfo, with setters
     * typed to this class.
     */
    public LeaderboardSubscribeDetailsNotificationsError() {
        super(0);
    }

    public LeaderboardSubscribeDetailsNotificationsError(int i) {
        super(0);
    }
}
