/*
 * Declares a request to subscribe to detail notifications for one leaderboard. It is the only
 * request here whose response and error types are bound to the notification info and error classes
 * rather than the general bases. Its getters match the details request, but it has no games limit
 * and uses a notification field whitelist.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeDetailsNotificationsError;
import com.bralevo.leaderboards.common.types.response.LeaderboardSubscribeDetailsNotificationsInfo;

import java.util.Set;

public interface ILeaderboardSubscribeDetailsNotificationsRequest<R extends LeaderboardSubscribeDetailsNotificationsInfo, E extends LeaderboardSubscribeDetailsNotificationsError>
        extends IBaseCorrelationIdRequest<R, E> {
    public String getNetworkId();

    public Long getLeaderboardId();

    public Integer getTopCompetitorsCount();
    public Integer getBelowCompetitorsCount();
    public Integer getAboveCompetitorsCount();
    public Boolean getDoNotShowLastCompetitor();
    public Boolean getShowEmail();

    public String getLanguageCode();

    public String getCurrencyCode();

    /**
     * Whitelist for notifications; there is no separate response whitelist here, unlike the
     * summary subscription.
     */
    public Set<String> getNotificationFieldsWhitelist();
}
