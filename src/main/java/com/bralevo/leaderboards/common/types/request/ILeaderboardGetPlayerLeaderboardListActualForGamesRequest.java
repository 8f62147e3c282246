/*
 * Declares a leaderboard-list request for a product, with a set of sort options and status and
 * registration-status filter lists. It differs from the plain actual-list request in two ways: it
 * takes a set of gaming contexts rather than one, and it adds a field whitelist.
 */
package com.bralevo.leaderboards.common.types.request;

import com.bralevo.leaderboards.common.types.AbstractCorrelationIdInfo;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.util.List;
import java.util.Set;

public interface ILeaderboardGetPlayerLeaderboardListActualForGamesRequest<R extends AbstractCorrelationIdInfo, E extends ResponseErrorInfo>
        extends IBaseCorrelationIdRequest<R, E> {
    public Product getProduct();

    public Set<SortOption> getSortOptions();

    /**
     * Filters are plain string lists, so the type does not check values against any enum.
     */
    public List<String> getFilterByStatus();
    public List<String> getFilterByRegistrationStatus();

    /**
     * A Set, so under its equals contract each gaming context appears at most once.
     */
    public Set<LeaderboardGamingContext> getGamingContexts();

    public String getLanguageCode();

    public String getCurrencyCode();

    public Integer getGamesLimit();

    public Set<String> getFieldsWhitelist();
}
