/*
 * Error reply for an unsubscribe-summary request: it holds a
 * LeaderboardUnsubscribeSummaryNotificationsError as its data under the matching ID from the
 * leaderboard message enum. Built without arguments its payload is null; otherwise the payload is
 * the error passed in.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeSummaryNotificationsError;

public class LEADERBOARD_UnsubscribeSummaryNotificationsErrorResponse
    extends DataResponseMessage<LeaderboardUnsubscribeSummaryNotificationsError>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_UnsubscribeSummaryNotificationsErrorResponse.id;

    public LEADERBOARD_UnsubscribeSummaryNotificationsErrorResponse()
    {
        super(ID, null);
    }

    public LEADERBOARD_UnsubscribeSummaryNotificationsErrorResponse(LeaderboardUnsubscribeSummaryNotificationsError error)
    {
        super(ID, error);
    }
}
