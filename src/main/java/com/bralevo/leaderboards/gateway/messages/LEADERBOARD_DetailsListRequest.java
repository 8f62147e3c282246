/*
 * Holds the parameters of a synchronous request for details of several leaderboards at once: the
 * leaderboard IDs, how many top, above and below competitors to include, currency and language
 * codes, a network ID, a field whitelist, an email flag and a games limit. Fields are filled
 * directly or with the setters and read back through the
 * ILeaderboardGetPlayerLeaderboardDetailsListRequest getters. getResponse and getErrorResponse
 * create the LeaderboardDetailsListInfo and LeaderboardDetailsListError objects named by that
 * interface's type parameters. Nothing is validated or defaulted, so any field left unset reads as
 * null.
 */
package com.bralevo.leaderboards.gateway.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.leaderboards.common.types.MessagesEnumLeaderboards;
import com.bralevo.leaderboards.common.types.request.ILeaderboardGetPlayerLeaderboardDetailsListRequest;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsListError;
import com.bralevo.leaderboards.common.types.response.LeaderboardDetailsListInfo;

import java.util.List;
import java.util.Set;

public class LEADERBOARD_DetailsListRequest extends SynchronousRequestMessage
        implements ILeaderboardGetPlayerLeaderboardDetailsListRequest<LeaderboardDetailsListInfo, LeaderboardDetailsListError> {

    /**
     * Read by Java serialization to check that a received instance matches this class.
     */
    private static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnumLeaderboards.LEADERBOARD_DetailsListRequest.id;

    /**
     * Public and mutable, so callers may assign fields directly instead of using the setters.
     */
    public String  currencyCode;
    public String  languageCode;
    public String  networkId;
    /**
     * Stored by reference, as is fieldsWhitelist, so later changes to the caller's collection also
     * change this request.
     */
    public List<Long> leaderboardIds;
    public Integer topCompetitorsCount;
    public Integer aboveCompetitorsCount;
    public Integer belowCompetitorsCount;
    public Boolean doNotShowLastCompetitor;
    public Set<String> fieldsWhitelist;
    public Boolean showEmail;
    public Integer gamesLimit;

    public LEADERBOARD_DetailsListRequest() {
        super(ID, 0);
    }

    @Override
    public LeaderboardDetailsListError getErrorResponse() {
        // Builds a new LeaderboardDetailsListError with 0 on every call; no instance is kept.
        return new LeaderboardDetailsListError(0);
    }

    @Override
    public LeaderboardDetailsListInfo getResponse() {
        // Same pattern for the success type: a fresh LeaderboardDetailsListInfo built with 0 per
        // call.
        return new LeaderboardDetailsListInfo(0);
    }

    @Override
    public Integer getAboveCompetitorsCount() {
        return aboveCompetitorsCount;
    }

    @Override
    public Integer getBelowCompetitorsCount() {
        return belowCompetitorsCount;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public Boolean getDoNotShowLastCompetitor() {
        return doNotShowLastCompetitor;
    }

    @Override
    public Set<String> getFieldsWhitelist() {
        return fieldsWhitelist;
    }

    @Override
    public Integer getGamesLimit() {
        return gamesLimit;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public List<Long> getLeaderboardIds() {
        return leaderboardIds;
    }

    @Override
    public String getNetworkId() {
        return networkId;
    }

    @Override
    public Boolean getShowEmail() {
        return showEmail;
    }

    @Override
    public Integer getTopCompetitorsCount() {
        return topCompetitorsCount;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * LEADERBOARD_DetailsListRequest().setLeaderboardIds(List.of(7L,
     * 9L)).setTopCompetitorsCount(10).
     */
    public LEADERBOARD_DetailsListRequest setAboveCompetitorsCount(Integer aboveCompetitorsCount) {
        this.aboveCompetitorsCount = aboveCompetitorsCount;
        return this;
    }

    public LEADERBOARD_DetailsListRequest setBelowCompetitorsCount(Integer belowCompetitorsCount) {
        this.belowCompetitorsCount = belowCompetitorsCount;
        return this;
    }

    public LEADERBOARD_DetailsListRequest setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public LEADERBOARD_DetailsListRequest setDoNotShowLastCompetitor(Boolean doNotShowLastCompetitor) {
        this.doNotShowLastCompetitor = doNotShowLastCompetitor;
        return this;
    }

    public LEADERBOARD_DetailsListRequest setFieldsWhitelist(Set<String> fieldsWhitelist) {
        this.fieldsWhitelist = fieldsWhitelist;
        return this;
    }

    public LEADERBOARD_DetailsListRequest setGamesLimit(Integer gamesLimit) {
        this.gamesLimit = gamesLimit;
        return this;
    }

    public LEADERBOARD_DetailsListRequest setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public LEADERBOARD_DetailsListRequest setLeaderboardIds(List<Long> leaderboardIds) {
        this.leaderboardIds = leaderboardIds;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it has to be called as a separate statement
     * rather than inside a chain.
     */
    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    /**
     * Also void, so any chain must end before this call.
     */
    public void setShowEmail(Boolean showEmail) {
        this.showEmail = showEmail;
    }

    public LEADERBOARD_DetailsListRequest setTopCompetitorsCount(Integer topCompetitorsCount) {
        this.topCompetitorsCount = topCompetitorsCount;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field, quoting the three strings, then appends the superclass string; unset
        // fields print as null and the list and set use their own toString.
        return "LEADERBOARD_DetailsListRequest{" +
                       "currencyCode='" + currencyCode + '\'' +
                       ", languageCode='" + languageCode + '\'' +
                       ", networkId='" + networkId + '\'' +
                       ", leaderboardIds=" + leaderboardIds +
                       ", topCompetitorsCount=" + topCompetitorsCount +
                       ", aboveCompetitorsCount=" + aboveCompetitorsCount +
                       ", belowCompetitorsCount=" + belowCompetitorsCount +
                       ", doNotShowLastCompetitor=" + doNotShowLastCompetitor +
                       ", fieldsWhitelist=" + fieldsWhitelist +
                       ", showEmail=" + showEmail +
                       ", gamesLimit=" + gamesLimit +
                       "} " + super.toString();
    }
}
