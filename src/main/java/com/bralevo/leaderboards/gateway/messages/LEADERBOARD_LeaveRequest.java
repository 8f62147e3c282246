/*
 * Describes a synchronous request naming one leaderboard by ID, read through
 * ILeaderboardPostPlayerLeaderboardLeaveRequest; getResponse and getErrorResponse build the
 * matching LeaderboardLeaveInfo and LeaderboardLeaveError objects.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardPostPlayerLeaderboardLeaveRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardLeaveError;
import com.bralevo.leaderboards.common.types.response.LeaderboardLeaveInfo;

public class LEADERBOARD_LeaveRequest extends SynchronousRequestMessage
        implements ILeaderboardPostPlayerLeaderboardLeaveRequest<LeaderboardLeaveInfo, LeaderboardLeaveError> {

    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_LeaveRequest.id;

    /**
     * Null until set, either directly since it is public or through setLeaderboardId.
     */
    public Long leaderboardId;

    public LEADERBOARD_LeaveRequest() {
        super(ID, 0);
    }

    @Override
    public LeaderboardLeaveError getErrorResponse() {
        return new LeaderboardLeaveError(0);
    }

    @Override
    public LeaderboardLeaveInfo getResponse() {
        // Each call returns a new LeaderboardLeaveInfo built with 0; nothing is cached.
        return new LeaderboardLeaveInfo(0);
    }

    @Override
    public Long getLeaderboardId() {
        return leaderboardId;
    }

    public LEADERBOARD_LeaveRequest setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        // Returning this lets the call be chained, e.g. new
        // LEADERBOARD_LeaveRequest().setLeaderboardId(42L).
        return this;
    }

    @Override
    public String toString() {
        // Prints the leaderboard ID, or null if unset, then the superclass string.
        return "LEADERBOARD_LeaveRequest{" +
                "leaderboardId=" + leaderboardId +
                "} " + super.toString();
    }
}
