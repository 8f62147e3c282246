/*
 * Carries the parameters of a synchronous request for current leaderboards in a single gaming
 * context: currency, language, sort options, status and registration-status filters, a games limit
 * and a product. Callers set the public fields directly or through setters, and the interface
 * getters return the same references. getResponse and getErrorResponse create fresh result objects
 * typed to the interface's parameters. toString prints all eight fields, followed by the
 * superclass text.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.request.ILeaderboardGetPlayerLeaderboardListActualRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardListActualError;
import com.bralevo.leaderboards.common.types.response.LeaderboardListActualInfo;

import java.util.List;
import java.util.Set;

public class LEADERBOARD_ListActualRequest extends SynchronousRequestMessage implements ILeaderboardGetPlayerLeaderboardListActualRequest<LeaderboardListActualInfo, LeaderboardListActualError> {
    private static final long serialVersionUID = 1L;
    /**
     * The id is taken from the matching MessagesEnumLeaderboards entry and handed to
     * SynchronousRequestMessage in the constructor.
     */
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListActualRequest.id;

    /**
     * These fields are public and null until set, and nothing here requires any of them to be
     * filled before the request is used.
     */
    public String currencyCode;
    public String languageCode;
    public Set<SortOption> sortOptions;
    public LeaderboardGamingContext gamingContext;
    public List<String> filterByStatus;
    public List<String> filterByRegistrationStatus;
    public Integer gamesLimit;
    public Product product;

    public LEADERBOARD_ListActualRequest() {
        // Passes ID and a literal 0 to the superclass and leaves every parameter null.
        super(ID, 0);
    }

    @Override
    public LeaderboardListActualError getErrorResponse() {
        // Creates a new error object on every call, with 0 as its constructor argument.
        return new LeaderboardListActualError(0);
    }

    @Override
    public LeaderboardListActualInfo getResponse() {
        // Creates a new info object on every call, with 0 as its constructor argument.
        return new LeaderboardListActualInfo(0);
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public List<String> getFilterByRegistrationStatus() {
        return filterByRegistrationStatus;
    }

    @Override
    public List<String> getFilterByStatus() {
        return filterByStatus;
    }

    @Override
    public Integer getGamesLimit() {
        return gamesLimit;
    }

    @Override
    public LeaderboardGamingContext getGamingContext() {
        return gamingContext;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public Set<SortOption> getSortOptions() {
        return sortOptions;
    }

    /**
     * The setters assign the field and return this for chaining. List arguments are stored as the
     * caller's own references, without copying.
     */
    public LEADERBOARD_ListActualRequest setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public LEADERBOARD_ListActualRequest setFilterByRegistrationStatus(List<String> filterByRegistrationStatus) {
        this.filterByRegistrationStatus = filterByRegistrationStatus;
        return this;
    }

    public LEADERBOARD_ListActualRequest setFilterByStatus(List<String> filterByStatus) {
        this.filterByStatus = filterByStatus;
        return this;
    }

    public LEADERBOARD_ListActualRequest setGamesLimit(Integer gamesLimit) {
        this.gamesLimit = gamesLimit;
        return this;
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot sit in the middle of a setter
     * chain and must be called as its own statement.
     */
    public void setGamingContext(LeaderboardGamingContext gamingContext) {
        this.gamingContext = gamingContext;
    }

    public LEADERBOARD_ListActualRequest setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public LEADERBOARD_ListActualRequest setProduct(Product product) {
        this.product = product;
        return this;
    }

    public LEADERBOARD_ListActualRequest setSortOptions(Set<SortOption> sortOptions) {
        this.sortOptions = sortOptions;
        return this;
    }

    @Override
    public String toString() {
        // String fields appear in single quotes, other fields through their own toString, and
        // nulls as null. The superclass text comes after the closing brace.
        return "LEADERBOARD_ListActualRequest{" +
                "currencyCode='" + currencyCode + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", sortOptions=" + sortOptions +
                ", gamingContext=" + gamingContext +
                ", filterByStatus=" + filterByStatus +
                ", filterByRegistrationStatus=" + filterByRegistrationStatus +
                ", gamesLimit=" + gamesLimit +
                ", product=" + product +
                "} " + super.toString();
    }
}
