/*
 * Error reply for an unsubscribe-details request: it holds a
 * LeaderboardUnsubscribeDetailsNotificationsError as its data under the matching ID from the
 * leaderboard message enum. Built without arguments its payload is null; otherwise the payload is
 * the error passed in.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeDetailsNotificationsError;

public class LEADERBOARD_UnsubscribeDetailsNotificationsErrorResponse
    extends DataResponseMessage<LeaderboardUnsubscribeDetailsNotificationsError>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_UnsubscribeDetailsNotificationsErrorResponse.id;

    public LEADERBOARD_UnsubscribeDetailsNotificationsErrorResponse()
    {
        super(ID, null);
    }

    public LEADERBOARD_UnsubscribeDetailsNotificationsErrorResponse(LeaderboardUnsubscribeDetailsNotificationsError error)
    {
        super(ID, error);
    }
}
