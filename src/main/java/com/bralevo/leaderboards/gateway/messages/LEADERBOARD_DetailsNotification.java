/*
 * Packages a LeaderboardDetailsNotificationInfo as the payload of a DataResponseMessage, tagged
 * with the notification ID from MessagesEnumLeaderboards.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.notification.LeaderboardDetailsNotificationInfo;

public class LEADERBOARD_DetailsNotification extends DataResponseMessage<LeaderboardDetailsNotificationInfo> {

    /**
     * Read by Java serialization to check that a stored or received instance matches this class
     * version.
     */
    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_DetailsNotification.id;

    public LEADERBOARD_DetailsNotification() {
        super(ID, null);
    }

    public LEADERBOARD_DetailsNotification(LeaderboardDetailsNotificationInfo leaderboardDetailsNotifVO) {
        super(ID, leaderboardDetailsNotifVO);
    }
}
