/*
 * Request to stop details notifications for one leaderboard, identified only by its leaderboardId.
 * The ID is set through the chaining setter or the public field and read back by the interface
 * getter. getResponse and getErrorResponse each create a new result object of the type named in
 * the interface's generic parameters.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardUnsubscribeDetailsNotificationsRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeDetailsNotificationsError;
import com.bralevo.leaderboards.common.types.response.LeaderboardUnsubscribeDetailsNotificationsInfo;

public class LEADERBOARD_UnsubscribeDetailsNotificationsRequest
    extends SynchronousRequestMessage
    implements ILeaderboardUnsubscribeDetailsNotificationsRequest
    <LeaderboardUnsubscribeDetailsNotificationsInfo, LeaderboardUnsubscribeDetailsNotificationsError>
{
    private static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_UnsubscribeDetailsNotificationsRequest.id;

    /**
     * A boxed Long, so it is null until set. In that case the getter returns null and toString
     * prints leaderboardId=null.
     */
    public Long leaderboardId;

    public LEADERBOARD_UnsubscribeDetailsNotificationsRequest()
    {
        super(ID, 0);
    }

    @Override
    public LeaderboardUnsubscribeDetailsNotificationsError getErrorResponse() {
        return new LeaderboardUnsubscribeDetailsNotificationsError(0);
    }

    @Override
    public LeaderboardUnsubscribeDetailsNotificationsInfo getResponse()
    {
        return new LeaderboardUnsubscribeDetailsNotificationsInfo(0);
    }

    @Override
    public Long getLeaderboardId() {
        return leaderboardId;
    }

    /**
     * Returns this instance so the call can be chained straight after construction.
     */
    public LEADERBOARD_UnsubscribeDetailsNotificationsRequest setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    @Override
    public String toString() {
        // The superclass's string goes after the closing brace, so base-message details follow the
        // ID.
        return "LEADERBOARD_UnsubscribeDetailsNotificationsRequest{" +
            "leaderboardId=" + leaderboardId +
            "} " + super.toString();
    }
}
