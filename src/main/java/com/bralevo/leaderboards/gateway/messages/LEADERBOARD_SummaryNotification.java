/*
 * Carries a LeaderboardSummaryNotificationInfo payload under the summary-notification ID from the
 * leaderboard message enum. It can be built empty, which leaves the payload null, or around a
 * given info object.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.notification.LeaderboardSummaryNotificationInfo;

public class LEADERBOARD_SummaryNotification
    extends DataResponseMessage<LeaderboardSummaryNotificationInfo>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_SummaryNotification.id;

    public LEADERBOARD_SummaryNotification()
    {
        super(ID, null);
    }

    public LEADERBOARD_SummaryNotification(LeaderboardSummaryNotificationInfo gameInfo)
    {
        super(ID, gameInfo);
    }
}
