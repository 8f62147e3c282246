/*
 * Wraps a LeaderboardUnsubscribeDetailsNotificationsInfo as the success reply to an
 * unsubscribe-details request, tagged with the response ID from the leaderboard message enum. The
 * no-argument constructor leaves the payload null; the other carries the info it is given.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeDetailsNotificationsInfo;

public class LEADERBOARD_UnsubscribeDetailsNotificationsResponse
    extends DataResponseMessage<LeaderboardUnsubscribeDetailsNotificationsInfo>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_UnsubscribeDetailsNotificationsResponse.id;

    public LEADERBOARD_UnsubscribeDetailsNotificationsResponse()
    {
        super(ID, null);
    }

    public LEADERBOARD_UnsubscribeDetailsNotificationsResponse(LeaderboardUnsubscribeDetailsNotificationsInfo gameInfo)
    {
        super(ID, gameInfo);
    }
}
