/*
 * Wraps a LeaderboardSubscribeSummaryNotificationsInfo as the success reply to a subscribe-summary
 * request, tagged with the response ID from the leaderboard message enum. The no-argument
 * constructor leaves the payload null; the other carries the info it is given.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeSummaryNotificationsInfo;

public class LEADERBOARD_SubscribeSummaryNotificationsResponse
    extends DataResponseMessage<LeaderboardSubscribeSummaryNotificationsInfo>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_SubscribeSummaryNotificationsResponse.id;

    public LEADERBOARD_SubscribeSummaryNotificationsResponse()
    {
        super(ID, null);
    }

    public LEADERBOARD_SubscribeSummaryNotificationsResponse(LeaderboardSubscribeSummaryNotificationsInfo gameInfo)
    {
        super(ID, gameInfo);
    }
}
