/*
 * Request to stop summary notifications. Unlike the details variant it has no fields of its own,
 * so the message ID alone says what is asked. getResponse and getErrorResponse each return a new
 * result object of the type named in the interface's generic parameters. toString is inherited
 * from the superclass, since this class adds no state to print.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardUnsubscribeSummaryNotificationsRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeSummaryNotificationsError;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeSummaryNotificationsInfo;

public class LEADERBOARD_UnsubscribeSummaryNotificationsRequest
    extends SynchronousRequestMessage
    implements ILeaderboardUnsubscribeSummaryNotificationsRequest
        <LeaderboardUnsubscribeSummaryNotificationsInfo,
            LeaderboardUnsubscribeSummaryNotificationsError>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_UnsubscribeSummaryNotificationsRequest.id;

    public LEADERBOARD_UnsubscribeSummaryNotificationsRequest()
    {
        super(ID, 0);
    }

    @Override
    public LeaderboardUnsubscribeSummaryNotificationsError getErrorResponse()
    {
        return new LeaderboardUnsubscribeSummaryNotificationsError(0);
    }

    @Override
    public LeaderboardUnsubscribeSummaryNotificationsInfo getResponse()
    {
        return new LeaderboardUnsubscribeSummaryNotificationsInfo(0);
    }
}
