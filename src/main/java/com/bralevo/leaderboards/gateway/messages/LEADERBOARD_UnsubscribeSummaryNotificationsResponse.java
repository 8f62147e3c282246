/*
 * Wraps a LeaderboardUnsubscribeSummaryNotificationsInfo as the success reply to an
 * unsubscribe-summary request, tagged with the response ID from the leaderboard message enum. The
 * no-argument constructor leaves the payload null; the other carries the info it is given.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeSummaryNotificationsInfo;

public class LEADERBOARD_UnsubscribeSummaryNotificationsResponse
    extends DataResponseMessage<LeaderboardUnsubscribeSummaryNotificationsInfo>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_UnsubscribeSummaryNotificationsResponse.id;

    public LEADERBOARD_UnsubscribeSummaryNotificationsResponse()
    {
        super(ID, null);
    }

    public LEADERBOARD_UnsubscribeSummaryNotificationsResponse(LeaderboardUnsubscribeSummaryNotificationsInfo gameInfo)
    {
        super(ID, gameInfo);
    }
}
