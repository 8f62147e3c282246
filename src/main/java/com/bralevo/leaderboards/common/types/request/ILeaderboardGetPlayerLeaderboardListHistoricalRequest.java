/*
 * Declares a leaderboard-list request for one product and gaming context. It carries sort options,
 * an end-time filter, a start point and a count. It has no status filters and no field whitelist.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.util.Set;

public interface ILeaderboardGetPlayerLeaderboardListHistoricalRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo> extends IBaseCorrelationIdRequest<R, E> {
    public Product getProduct();

    public Set<SortOption> getSortOptions();

    /**
     * The end-time filter is a String, so its format is left to implementers and callers.
     */
    public String getFilterByEndTime();

    /**
     * Start and count are boxed Integers, so either may be null, and the interface sets no range
     * or relation between them.
     */
    public Integer getStartFrom();

    public Integer getCount();

    public LeaderboardGamingContext getGamingContext();

    public String getLanguageCode();

    public String getCurrencyCode();

    public Integer getGamesLimit();

}
