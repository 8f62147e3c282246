/*
 * Declares a request for player leaderboard details across several leaderboards in one call. It
 * shares its getters with the single-leaderboard details request except that it takes a list of
 * ids. These getters cover network id, games limit, competitor counts, display flags, language,
 * currency and a field whitelist.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.util.List;
import java.util.Set;

public interface ILeaderboardGetPlayerLeaderboardDetailsListRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo>
        extends IBaseCorrelationIdRequest<R, E> {
    public String getNetworkId();

    /**
     * A List, so the type itself allows duplicate ids and keeps their order, unlike the Set used
     * for the whitelist.
     */
    public List<Long> getLeaderboardIds();

    public Integer getGamesLimit();

    /**
     * Counts and flags are boxed, so each may be null and must be checked before unboxing.
     */
    public Integer getTopCompetitorsCount();
    public Integer getBelowCompetitorsCount();
    public Integer getAboveCompetitorsCount();
    public Boolean getDoNotShowLastCompetitor();
    public Boolean getShowEmail();

    public String getLanguageCode();

    public String getCurrencyCode();

    public Set<String> getFieldsWhitelist();
}
