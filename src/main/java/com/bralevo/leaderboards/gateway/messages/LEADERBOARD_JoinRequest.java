/*
 * Describes a synchronous request naming one leaderboard by ID, exposed through
 * ILeaderboardPostPlayerLeaderboardJoinRequest; getResponse and getErrorResponse build the
 * matching LeaderboardJoinInfo and LeaderboardJoinError objects.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardPostPlayerLeaderboardJoinRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardJoinError;
import com.bralevo.leaderboards.common.types.response.LeaderboardJoinInfo;

public class LEADERBOARD_JoinRequest extends SynchronousRequestMessage
        implements ILeaderboardPostPlayerLeaderboardJoinRequest<LeaderboardJoinInfo, LeaderboardJoinError> {

    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_JoinRequest.id;

    /**
     * Public, so it can be set directly or through the chaining setter; it stays null until one of
     * them runs.
     */
    public Long leaderboardId;

    public LEADERBOARD_JoinRequest() {
        super(ID, 0);
    }

    @Override
    public LeaderboardJoinError getErrorResponse() {
        // A new LeaderboardJoinError built with 0 is returned on every call.
        return new LeaderboardJoinError(0);
    }

    @Override
    public LeaderboardJoinInfo getResponse() {
        return new LeaderboardJoinInfo(0);
    }

    @Override
    public Long getLeaderboardId() {
        return leaderboardId;
    }

    public LEADERBOARD_JoinRequest setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    @Override
    public String toString() {
        // Prints the leaderboard ID, or null if unset, followed by the superclass string.
        return "LEADERBOARD_JoinRequest{" +
                "leaderboardId=" + leaderboardId +
                "} " + super.toString();
    }
}
