/*
 * Carries the parameters of a synchronous request for current leaderboards across a set of gaming
 * contexts: currency, language, sort options, status and registration-status filters, a field
 * whitelist, a games limit and a product. Callers fill it either through the public fields or
 * through the chained setters, each of which returns this, and the interface getters read the same
 * fields back. getResponse and getErrorResponse build fresh objects of the interface's two type
 * parameters. toString lists every field, then appends the superclass text.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.domain.LeaderboardGamingContext;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.SortOption;
import com.bralevo.leaderboards.common.types.request.ILeaderboardGetPlayerLeaderboardListActualForGamesRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardListActualForGamesError;
import com.bralevo.leaderboards.common.types.response.LeaderboardListActualForGamesInfo;

import java.util.List;
import java.util.Set;

public class LEADERBOARD_ListActualForGamesRequest extends SynchronousRequestMessage implements ILeaderboardGetPlayerLeaderboardListActualForGamesRequest<LeaderboardListActualForGamesInfo, LeaderboardListActualForGamesError> {
    private static final long serialVersionUID = 1L;
    /**
     * The message id is read from MessagesEnumLeaderboards and passed to the superclass
     * constructor, so this class and its enum entry always share one number.
     */
    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_ListActualForGamesRequest.id;

    /**
     * All parameter fields are public and start as null, so any field left unset stays null in its
     * getter and prints as null in toString.
     */
    public String currencyCode;
    public String languageCode;
    public Set<SortOption> sortOptions;
    public Set<LeaderboardGamingContext> gamingContexts;
    public List<String> filterByStatus;
    public List<String> filterByRegistrationStatus;
    public Set<String> fieldsWhitelist;
    public Integer gamesLimit;
    public Product product;

    public LEADERBOARD_ListActualForGamesRequest() {
        // Passes ID and a literal 0 to SynchronousRequestMessage and sets no parameters.
        super(ID, 0);
    }

    @Override
    public LeaderboardListActualForGamesError getErrorResponse() {
        // Builds a new error object on every call, passing 0 to its constructor, so callers never
        // share one instance.
        return new LeaderboardListActualForGamesError(0);
    }

    @Override
    public LeaderboardListActualForGamesInfo getResponse() {
        // Also returns a new object on each call, passing 0 to its constructor.
        return new LeaderboardListActualForGamesInfo(0);
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public Set<String> getFieldsWhitelist() {
        return fieldsWhitelist;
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
    public Set<LeaderboardGamingContext> getGamingContexts() {
        return gamingContexts;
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
     * Each setter replaces one field and returns this, so calls can chain, for example new
     * LEADERBOARD_ListActualForGamesRequest().setLanguageCode(code).setGamesLimit(10).
     */
    public LEADERBOARD_ListActualForGamesRequest setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    /**
     * Stores the caller's set reference itself, with no copy and no null check, so later edits to
     * that set show through getFieldsWhitelist.
     */
    public LEADERBOARD_ListActualForGamesRequest setFieldsWhitelist(Set<String> fieldsWhitelist) {
        this.fieldsWhitelist = fieldsWhitelist;
        return this;
    }

    public LEADERBOARD_ListActualForGamesRequest setFilterByRegistrationStatus(List<String> filterByRegistrationStatus) {
        this.filterByRegistrationStatus = filterByRegistrationStatus;
        return this;
    }

    public LEADERBOARD_ListActualForGamesRequest setFilterByStatus(List<String> filterByStatus) {
        this.filterByStatus = filterByStatus;
        return this;
    }

    /**
     * gamesLimit is a boxed Integer, so null is accepted and kept apart from every number, and no
     * range check is made.
     */
    public LEADERBOARD_ListActualForGamesRequest setGamesLimit(Integer gamesLimit) {
        this.gamesLimit = gamesLimit;
        return this;
    }

    public LEADERBOARD_ListActualForGamesRequest setGamingContexts(Set<LeaderboardGamingContext> gamingContexts) {
        this.gamingContexts = gamingContexts;
        return this;
    }

    public LEADERBOARD_ListActualForGamesRequest setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public LEADERBOARD_ListActualForGamesRequest setProduct(Product product) {
        this.product = product;
        return this;
    }

    public LEADERBOARD_ListActualForGamesRequest setSortOptions(Set<SortOption> sortOptions) {
        this.sortOptions = sortOptions;
        return this;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and collections and other objects use their
        // own toString. A null field prints as null, and super.toString() follows the closing
        // brace after a space.
        return "LEADERBOARD_ListActualForGamesRequest{" +
                "currencyCode='" + currencyCode + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", sortOptions=" + sortOptions +
                ", gamingContexts=" + gamingContexts +
                ", filterByStatus=" + filterByStatus +
                ", filterByRegistrationStatus=" + filterByRegistrationStatus +
                ", fieldsWhitelist=" + fieldsWhitelist +
                ", gamesLimit=" + gamesLimit +
                ", product=" + product +
                "} " + super.toString();
    }
}
