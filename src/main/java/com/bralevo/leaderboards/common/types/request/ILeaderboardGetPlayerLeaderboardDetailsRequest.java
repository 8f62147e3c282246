/*
 * Declares the single-leaderboard form of the player details request. It has the same getters as
 * the list form, but a single Long leaderboard id in place of a list. The two interfaces are
 * independent, and neither extends the other.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.util.Set;

public interface ILeaderboardGetPlayerLeaderboardDetailsRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo>
        extends IBaseCorrelationIdRequest<R, E> {
    public String getNetworkId();

    /**
     * A boxed Long, so an absent id reads as null rather than zero.
     */
    public Long getLeaderboardId();

    public Integer getGamesLimit();

    public Integer getTopCompetitorsCount();
    public Integer getBelowCompetitorsCount();
    public Integer getAboveCompetitorsCount();
    public Boolean getDoNotShowLastCompetitor();
    public Boolean getShowEmail();

    public String getLanguageCode();

    public String getCurrencyCode();

    public Set<String> getFieldsWhitelist();
}
