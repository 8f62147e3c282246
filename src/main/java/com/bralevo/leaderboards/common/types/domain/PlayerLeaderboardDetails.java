/*
 * Holds one leaderboard as one player sees it: its rules and eligible games, several prize lists
 * each paired with a show flag, timing given both as text and as millisecond countdowns, the
 * player's own standing, and a table of competitors. Every field is public and also has a getter
 * and a setter. Most setters return this so calls can be chained, but eight return void. equals
 * compares every field and hashCode folds the same fields in the same order, so two instances
 * match only when all their values match.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * No accessor here validates, copies or derives a value. Any agreement between related fields,
 * such as counts and limits or a time string and its countdown, depends entirely on whoever fills
 * the object. Because the fields are public, code can also bypass the setters and assign fields
 * directly.
 */
public class PlayerLeaderboardDetails implements IInfo {

    /**
     * Checked first in equals and used as the seed of hashCode. Its Long hash is the starting
     * value that every later field is folded into.
     */
    public Long leaderboardId;
    public String networkId;
    public String name;
    /**
     * Each list field keeps the exact reference it was given. If a caller later adds to or removes
     * from that list, this object's equals and hashCode results change too. So an instance stored
     * as a key in a HashMap or HashSet must not have its lists altered afterwards, or lookups will
     * miss it.
     */
    public List<String> eligibleGames;
    public List<AccumulationRule> leaderboardRules;
    public List<LeaderboardPrizeSummary> prizes;
    /**
     * This show flag and the other four start as Boolean.FALSE rather than null. A fresh object
     * therefore hashes 1237 for each of them. It also compares unequal to an otherwise identical
     * object whose flag was explicitly set to null.
     */
    public Boolean showRankPrizes = Boolean.FALSE;

    /**
     * Point-based and event-based prizes share the ValueBasedPrizeSummary element type and differ
     * only by field. Nothing links a show flag to its list: showPointsPrizes can be TRUE while
     * pointBasedPrizes is null or empty.
     */
    public List<ValueBasedPrizeSummary> pointBasedPrizes;
    public Boolean showPointsPrizes = Boolean.FALSE;
    public List<ValueBasedPrizeSummary> eventBasedPrizes;
    public Boolean showEventPrizes = Boolean.FALSE;
    public List<BoostBasedPrizeSummary> boostBasedPrizes;
    public Boolean showBoostPrizes = Boolean.FALSE;
    public List<MissionsCountBasedPrizeSummary> missionsCountBasedPrizes;
    public Boolean showMissionsCountPrizes = Boolean.FALSE;
    /**
     * Uses scale-sensitive BigDecimal equality. A value of 10 and a value of 10.00 compare unequal
     * in equals and generally hash differently, so how this value is built matters when objects
     * are compared.
     */
    public BigDecimal minPointsForPrizeIssue;

    public GamingContextInfo gamingContextInfo;

    /**
     * Each moment is stored twice, once as a string and once as a count of milliseconds. The class
     * never derives one from the other, so the two agree only if the caller sets both from the
     * same instant.
     */
    public String leaderboardStartTime;
    public Long millisecondsTillLeaderboardStart;
    public String leaderboardEndTime;
    public Long millisecondsTillLeaderboardEnd;
    public String registrationStartTime;
    public Long millisecondsTillRegistrationStart;
    public String registrationEndTime;
    public Long millisecondsTillRegistrationEnd;
    /**
     * status and registrationStatus are free-form strings compared with String.equals. Comparison
     * is case-sensitive and no set of allowed values is enforced here.
     */
    public String status;
    public String registrationStatus;
    /**
     * joined has no default, unlike the show flags, so it stays null until it is set.
     */
    public Boolean joined;
    public Integer rank;
    /**
     * Follows the same scale-sensitive BigDecimal equality as minPointsForPrizeIssue.
     */
    public BigDecimal score;
    /**
     * These three counts are independent fields. With a limit of 10 and a count of 3,
     * remainingEventCount stays null unless the caller also stores 7 there.
     */
    public Integer eventCountLimit;
    public Integer eventCount;
    public Integer remainingEventCount;
    /**
     * Same pattern as the event counts. The used and remaining values are not computed from
     * missionCount, and all three setters return void.
     */
    public Integer missionCount;
    public Integer missionCountUsed;
    public Integer missionCountRemaining;
    public String accumulationMethod;
    /**
     * Nothing checks that topScoresCount matches the size of topScores. A count of 5 can sit
     * beside a list of three scores, or beside a null list.
     */
    public Integer topScoresCount;
    public List<BigDecimal> topScores;
    public String longPrizeDescription;
    public String prizeDescription;
    public String prizeIconUrl;

    public String pointBasedLongPrizeDescription;
    public String pointBasedPrizeDescription;
    public String pointBasedPrizeIconUrl;
    public String eventBasedLongPrizeDescription;
    public String eventBasedPrizeDescription;
    public String eventBasedPrizeIconUrl;

    public List<CompetitorTableItem> competitorsTable;
    /**
     * Stored without any bounds check against competitorsTable. An index of 12 is accepted even
     * when the table has only four rows, and it is not updated when the table is replaced.
     */
    public Integer currentPlayerIndex;

    /**
     * No check keeps participantsCount between the minimum and the maximum, or keeps the minimum
     * at or below the maximum.
     */
    public Integer maxParticipantsCount;
    public Integer minParticipantsCount;
    public Integer participantsCount;
    /**
     * The only field that equals compares by reference rather than with equals. Two objects match
     * on it only when both hold the same Product instance, or both hold null.
     */
    public Product product;
    public String displayName;
    public String bannerUrl;
    public Boolean useCasinoDefaultURL;
    public String widgetIconUrl;
    public String widgetExternalPageUrl;
    public String termsAndConditionsUrl;
    public String description;
    /**
     * Last field in both equals and hashCode. Its comparison result is returned directly instead
     * of going through another if-check.
     */
    public List<CustomAttribute> customAttributes;

    /**
     * All getters read a field directly. Before a setter runs, they return null for every field
     * except the five show flags, which return FALSE.
     */
    public Long getLeaderboardId() {
        return leaderboardId;
    }

    public String getNetworkId() {
        return networkId;
    }

    /**
     * Returns void, unlike the setters for leaderboardId and name. It cannot be placed inside a
     * chain of calls and must be made as a separate statement.
     */
    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list are
     * changes to this object and affect equals and hashCode.
     */
    public List<String> getEligibleGames() {
        return eligibleGames;
    }

    public List<AccumulationRule> getLeaderboardRules() {
        return leaderboardRules;
    }

    public List<LeaderboardPrizeSummary> getPrizes() {
        return prizes;
    }

    public Boolean getShowRankPrizes() {
        return showRankPrizes;
    }

    public List<ValueBasedPrizeSummary> getPointBasedPrizes() {
        return pointBasedPrizes;
    }

    public Boolean getShowPointsPrizes() {
        return showPointsPrizes;
    }

    public List<ValueBasedPrizeSummary> getEventBasedPrizes() {
        return eventBasedPrizes;
    }

    public Boolean getShowEventPrizes() {
        return showEventPrizes;
    }

    public List<BoostBasedPrizeSummary> getBoostBasedPrizes() {
        return boostBasedPrizes;
    }

    public Boolean getShowBoostPrizes() {
        return showBoostPrizes;
    }

    public List<MissionsCountBasedPrizeSummary> getMissionsCountBasedPrizes() {
        return missionsCountBasedPrizes;
    }

    public Boolean getShowMissionsCountPrizes() {
        return showMissionsCountPrizes;
    }

    public BigDecimal getMinPointsForPrizeIssue() {
        return minPointsForPrizeIssue;
    }

    public GamingContextInfo getGamingContextInfo() {
        return gamingContextInfo;
    }

    public String getLeaderboardStartTime() {
        return leaderboardStartTime;
    }

    public Long getMillisecondsTillLeaderboardStart() {
        return millisecondsTillLeaderboardStart;
    }

    public String getLeaderboardEndTime() {
        return leaderboardEndTime;
    }

    public Long getMillisecondsTillLeaderboardEnd() {
        return millisecondsTillLeaderboardEnd;
    }

    public String getRegistrationStartTime() {
        return registrationStartTime;
    }

    public Long getMillisecondsTillRegistrationStart() {
        return millisecondsTillRegistrationStart;
    }

    public String getRegistrationEndTime() {
        return registrationEndTime;
    }

    public Long getMillisecondsTillRegistrationEnd() {
        return millisecondsTillRegistrationEnd;
    }

    public String getStatus() {
        return status;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public Boolean getJoined() {
        return joined;
    }

    public Integer getRank() {
        return rank;
    }

    public BigDecimal getScore() {
        return score;
    }

    public Integer getEventCountLimit() {
        return eventCountLimit;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public Integer getRemainingEventCount() {
        return remainingEventCount;
    }

    public Integer getMissionCount() {
        return missionCount;
    }

    public Integer getMissionCountUsed() {
        return missionCountUsed;
    }

    public Integer getMissionCountRemaining() {
        return missionCountRemaining;
    }

    public String getAccumulationMethod() {
        return accumulationMethod;
    }

    /**
     * One of the void setters, so a chain has to end before this call.
     */
    public void setAccumulationMethod(String accumulationMethod) {
        this.accumulationMethod = accumulationMethod;
    }

    public Integer getTopScoresCount() {
        return topScoresCount;
    }

    public List<BigDecimal> getTopScores() {
        return topScores;
    }

    public String getLongPrizeDescription() {
        return longPrizeDescription;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }

    public String getPrizeIconUrl() {
        return prizeIconUrl;
    }

    public String getPointBasedLongPrizeDescription() {
        return pointBasedLongPrizeDescription;
    }

    public String getPointBasedPrizeDescription() {
        return pointBasedPrizeDescription;
    }

    public String getPointBasedPrizeIconUrl() {
        return pointBasedPrizeIconUrl;
    }

    public String getEventBasedLongPrizeDescription() {
        return eventBasedLongPrizeDescription;
    }

    public String getEventBasedPrizeDescription() {
        return eventBasedPrizeDescription;
    }

    public String getEventBasedPrizeIconUrl() {
        return eventBasedPrizeIconUrl;
    }

    public List<CompetitorTableItem> getCompetitorsTable() {
        return competitorsTable;
    }

    public Integer getCurrentPlayerIndex() {
        return currentPlayerIndex;
    }

    public Integer getMaxParticipantsCount() {
        return maxParticipantsCount;
    }

    public Integer getMinParticipantsCount() {
        return minParticipantsCount;
    }

    public Integer getParticipantsCount() {
        return participantsCount;
    }

    public Product getProduct() {
        return product;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public Boolean getUseCasinoDefaultURL() {
        return useCasinoDefaultURL;
    }

    public String getWidgetIconUrl() {
        return widgetIconUrl;
    }

    public String getWidgetExternalPageUrl() {
        return widgetExternalPageUrl;
    }

    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    public String getDescription() {
        return description;
    }

    public List<CustomAttribute> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * This setter and the next five return void, along with setNetworkId and
     * setAccumulationMethod. That makes eight setters a chain cannot pass through.
     */
    public void setMissionCount(Integer missionCount) {
        this.missionCount = missionCount;
    }

    public void setMissionCountUsed(Integer missionCountUsed) {
        this.missionCountUsed = missionCountUsed;
    }

    public void setMissionCountRemaining(Integer missionCountRemaining) {
        this.missionCountRemaining = missionCountRemaining;
    }

    public void setTopScoresCount(Integer topScoresCount) {
        this.topScoresCount = topScoresCount;
    }

    /**
     * Stores the caller's list reference as is. Later changes to that list show up in getTopScores
     * and in hashCode.
     */
    public void setTopScores(List<BigDecimal> topScores) {
        this.topScores = topScores;
    }

    /**
     * Does not check the index against competitorsTable, and setCompetitorsTable never resets it.
     */
    public void setCurrentPlayerIndex(Integer currentPlayerIndex) {
        this.currentPlayerIndex = currentPlayerIndex;
    }

    /**
     * The first of the chaining setters, which assign the value and return this. For example, new
     * PlayerLeaderboardDetails().setLeaderboardId(7L).setName(n).setRank(1) fills three fields in
     * one expression.
     */
    public PlayerLeaderboardDetails setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    public PlayerLeaderboardDetails setName(String name) {
        this.name = name;
        return this;
    }

    public PlayerLeaderboardDetails setEligibleGames(List<String> eligibleGames) {
        this.eligibleGames = eligibleGames;
        return this;
    }

    public PlayerLeaderboardDetails setLeaderboardRules(List<AccumulationRule> leaderboardRules) {
        this.leaderboardRules = leaderboardRules;
        return this;
    }

    public PlayerLeaderboardDetails setPrizes(List<LeaderboardPrizeSummary> prizes) {
        this.prizes = prizes;
        return this;
    }

    /**
     * Accepts null, which replaces the FALSE default. After that, getShowRankPrizes returns null,
     * so an unboxing such as if (getShowRankPrizes()) would throw NullPointerException.
     */
    public PlayerLeaderboardDetails setShowRankPrizes(Boolean showRankPrizes) {
        this.showRankPrizes = showRankPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setPointBasedPrizes(List<ValueBasedPrizeSummary> pointBasedPrizes) {
        this.pointBasedPrizes = pointBasedPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setShowPointsPrizes(Boolean showPointsPrizes) {
        this.showPointsPrizes = showPointsPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setEventBasedPrizes(List<ValueBasedPrizeSummary> eventBasedPrizes) {
        this.eventBasedPrizes = eventBasedPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setShowEventPrizes(Boolean showEventPrizes) {
        this.showEventPrizes = showEventPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setBoostBasedPrizes(List<BoostBasedPrizeSummary> boostBasedPrizes) {
        this.boostBasedPrizes = boostBasedPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setShowBoostPrizes(Boolean showBoostPrizes) {
        this.showBoostPrizes = showBoostPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setMissionsCountBasedPrizes(List<MissionsCountBasedPrizeSummary> missionsCountBasedPrizes) {
        this.missionsCountBasedPrizes = missionsCountBasedPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setShowMissionsCountPrizes(Boolean showMissionsCountPrizes) {
        this.showMissionsCountPrizes = showMissionsCountPrizes;
        return this;
    }

    public PlayerLeaderboardDetails setMinPointsForPrizeIssue(BigDecimal minPointsForPrizeIssue) {
        this.minPointsForPrizeIssue = minPointsForPrizeIssue;
        return this;
    }

    public PlayerLeaderboardDetails setGamingContextInfo(GamingContextInfo gamingContextInfo) {
        this.gamingContextInfo = gamingContextInfo;
        return this;
    }

    public PlayerLeaderboardDetails setLeaderboardStartTime(String leaderboardStartTime) {
        this.leaderboardStartTime = leaderboardStartTime;
        return this;
    }

    /**
     * Stores the countdown exactly as given. It is not recomputed from leaderboardStartTime, and
     * negative or zero values are not rejected.
     */
    public PlayerLeaderboardDetails setMillisecondsTillLeaderboardStart(Long millisecondsTillLeaderboardStart) {
        this.millisecondsTillLeaderboardStart = millisecondsTillLeaderboardStart;
        return this;
    }

    public PlayerLeaderboardDetails setLeaderboardEndTime(String leaderboardEndTime) {
        this.leaderboardEndTime = leaderboardEndTime;
        return this;
    }

    public PlayerLeaderboardDetails setMillisecondsTillLeaderboardEnd(Long millisecondsTillLeaderboardEnd) {
        this.millisecondsTillLeaderboardEnd = millisecondsTillLeaderboardEnd;
        return this;
    }

    public PlayerLeaderboardDetails setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
        return this;
    }

    public PlayerLeaderboardDetails setMillisecondsTillRegistrationStart(Long millisecondsTillRegistrationStart) {
        this.millisecondsTillRegistrationStart = millisecondsTillRegistrationStart;

        return this;
    }

    public PlayerLeaderboardDetails setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;

        return this;
    }

    public PlayerLeaderboardDetails setMillisecondsTillRegistrationEnd(Long millisecondsTillRegistrationEnd) {
        this.millisecondsTillRegistrationEnd = millisecondsTillRegistrationEnd;

        return this;
    }

    public PlayerLeaderboardDetails setStatus(String status) {
        this.status = status;

        return this;
    }

    public PlayerLeaderboardDetails setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;

        return this;
    }

    public PlayerLeaderboardDetails setJoined(Boolean joined) {
        this.joined = joined;

        return this;
    }

    public PlayerLeaderboardDetails setRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    /**
     * Keeps the BigDecimal with its scale. Passing 5.0 instead of 5 makes this object compare
     * unequal to one built with 5.
     */
    public PlayerLeaderboardDetails setScore(BigDecimal score) {
        this.score = score;
        return this;
    }

    public PlayerLeaderboardDetails setEventCountLimit(Integer eventCountLimit) {
        this.eventCountLimit = eventCountLimit;
        return this;
    }

    public PlayerLeaderboardDetails setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
        return this;
    }

    public PlayerLeaderboardDetails setRemainingEventCount(Integer remainingEventCount) {
        this.remainingEventCount = remainingEventCount;
        return this;
    }

    public PlayerLeaderboardDetails setPrizeDescription(String prizeDescription) {
        this.prizeDescription = prizeDescription;
        return this;
    }

    public PlayerLeaderboardDetails setPrizeIconUrl(String prizeIconUrl) {
        this.prizeIconUrl = prizeIconUrl;
        return this;
    }

    public PlayerLeaderboardDetails setLongPrizeDescription(String longPrizeDescription) {
        this.longPrizeDescription = longPrizeDescription;
        return this;
    }

    public PlayerLeaderboardDetails setPointBasedLongPrizeDescription(String pointBasedLongPrizeDescription) {
        this.pointBasedLongPrizeDescription = pointBasedLongPrizeDescription;
        return this;
    }

    public PlayerLeaderboardDetails setPointBasedPrizeDescription(String pointBasedPrizeDescription) {
        this.pointBasedPrizeDescription = pointBasedPrizeDescription;
        return this;
    }

    public PlayerLeaderboardDetails setPointBasedPrizeIconUrl(String pointBasedPrizeIconUrl) {
        this.pointBasedPrizeIconUrl = pointBasedPrizeIconUrl;
        return this;
    }

    public PlayerLeaderboardDetails setEventBasedLongPrizeDescription(String eventBasedLongPrizeDescription) {
        this.eventBasedLongPrizeDescription = eventBasedLongPrizeDescription;
        return this;
    }

    public PlayerLeaderboardDetails setEventBasedPrizeDescription(String eventBasedPrizeDescription) {
        this.eventBasedPrizeDescription = eventBasedPrizeDescription;
        return this;
    }

    public PlayerLeaderboardDetails setEventBasedPrizeIconUrl(String eventBasedPrizeIconUrl) {
        this.eventBasedPrizeIconUrl = eventBasedPrizeIconUrl;
        return this;
    }

    /**
     * Replacing the table leaves currentPlayerIndex untouched. A caller that changes the rows must
     * set the index again if the player's position moved.
     */
    public PlayerLeaderboardDetails setCompetitorsTable(List<CompetitorTableItem> competitorsTable) {
        this.competitorsTable = competitorsTable;
        return this;
    }

    public PlayerLeaderboardDetails setMaxParticipantsCount(Integer maxParticipantsCount) {
        this.maxParticipantsCount = maxParticipantsCount;
        return this;
    }

    public PlayerLeaderboardDetails setMinParticipantsCount(Integer minParticipantsCount) {
        this.minParticipantsCount = minParticipantsCount;
        return this;
    }

    public PlayerLeaderboardDetails setParticipantsCount(Integer participantsCount) {
        this.participantsCount = participantsCount;
        return this;
    }

    /**
     * Stores the reference as is. equals later compares it by identity, so two distinct but
     * equal-valued Product objects would make otherwise identical details unequal.
     */
    public PlayerLeaderboardDetails setProduct(Product product) {
        this.product = product;
        return this;
    }

    public PlayerLeaderboardDetails setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public PlayerLeaderboardDetails setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        return this;
    }

    public PlayerLeaderboardDetails setUseCasinoDefaultURL(Boolean useCasinoDefaultURL) {
        this.useCasinoDefaultURL = useCasinoDefaultURL;
        return this;
    }

    public PlayerLeaderboardDetails setWidgetIconUrl(String widgetIconUrl) {
        this.widgetIconUrl = widgetIconUrl;
        return this;
    }

    public PlayerLeaderboardDetails setWidgetExternalPageUrl(String widgetExternalPageUrl) {
        this.widgetExternalPageUrl = widgetExternalPageUrl;
        return this;
    }

    public PlayerLeaderboardDetails setTermsAndConditionsUrl(String termsAndConditionsUrl) {
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        return this;
    }

    public PlayerLeaderboardDetails setDescription(String description) {
        this.description = description;
        return this;
    }

    public PlayerLeaderboardDetails setCustomAttributes(List<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (this == o)
            return true;

        // Uses getClass instead of instanceof, so a subclass instance never equals a
        // PlayerLeaderboardDetails. This keeps a.equals(b) and b.equals(a) consistent.
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        // The cast cannot fail, because the class check above has already confirmed the exact
        // type.
        PlayerLeaderboardDetails that = (PlayerLeaderboardDetails)o;

        // Each check follows one shape. If this field is non-null, it is compared with equals.
        // Otherwise the other object's field must also be null. So null matches only null, and a
        // non-null value never equals null.
        if ((leaderboardId != null) ? !leaderboardId.equals(that.leaderboardId) : (that.leaderboardId != null))
            return false;
        if ((networkId != null) ? !networkId.equals(that.networkId) : (that.networkId != null))
            return false;
        if ((name != null) ? !name.equals(that.name) : (that.name != null))
            return false;
        // List.equals is order-sensitive. A list of games "a","b" does not match "b","a", even
        // though it holds the same games.
        if ((eligibleGames != null) ? !eligibleGames.equals(that.eligibleGames) : (that.eligibleGames != null))
            return false;
        if ((leaderboardRules != null) ? !leaderboardRules.equals(that.leaderboardRules) : (that.leaderboardRules != null))
            return false;
        if ((prizes != null) ? !prizes.equals(that.prizes) : (that.prizes != null))
            return false;
        // A null flag and a FALSE flag count as different values, so an object whose flag was set
        // to null differs from a freshly built one.
        if ((showRankPrizes != null) ? !showRankPrizes.equals(that.showRankPrizes) : (that.showRankPrizes != null))
            return false;
        if ((pointBasedPrizes != null) ? !pointBasedPrizes.equals(that.pointBasedPrizes) : (that.pointBasedPrizes != null))
            return false;
        if ((showPointsPrizes != null) ? !showPointsPrizes.equals(that.showPointsPrizes) : (that.showPointsPrizes != null))
            return false;
        if ((eventBasedPrizes != null) ? !eventBasedPrizes.equals(that.eventBasedPrizes) : (that.eventBasedPrizes != null))
            return false;
        if ((showEventPrizes != null) ? !showEventPrizes.equals(that.showEventPrizes) : (that.showEventPrizes != null))
            return false;
        if ((boostBasedPrizes != null) ? !boostBasedPrizes.equals(that.boostBasedPrizes) : (that.boostBasedPrizes != null))
            return false;
        if ((showBoostPrizes != null) ? !showBoostPrizes.equals(that.showBoostPrizes) : (that.showBoostPrizes != null))
            return false;
        if ((missionsCountBasedPrizes != null) ? !missionsCountBasedPrizes.equals(that.missionsCountBasedPrizes) : (that.missionsCountBasedPrizes != null))
            return false;
        if ((showMissionsCountPrizes != null) ? !showMissionsCountPrizes.equals(that.showMissionsCountPrizes) : (that.showMissionsCountPrizes != null))
            return false;
        // BigDecimal.equals compares both value and scale: 100 against 100.0 returns false here.
        if ((minPointsForPrizeIssue != null) ? !minPointsForPrizeIssue.equals(that.minPointsForPrizeIssue) : (that.minPointsForPrizeIssue != null))
            return false;
        if ((gamingContextInfo != null) ? !gamingContextInfo.equals(that.gamingContextInfo) : (that.gamingContextInfo != null))
            return false;
        // Time strings are compared as text. The same instant written in two formats, or with
        // different precision, counts as a mismatch.
        if ((leaderboardStartTime != null) ? !leaderboardStartTime.equals(that.leaderboardStartTime) : (that.leaderboardStartTime != null))
            return false;
        // The countdowns take part in equality. Two snapshots of the same leaderboard taken a few
        // milliseconds apart usually have different countdowns and so compare unequal.
        if ((millisecondsTillLeaderboardStart != null) ? !millisecondsTillLeaderboardStart.equals(that.millisecondsTillLeaderboardStart) : (that.millisecondsTillLeaderboardStart != null))
            return false;
        if ((leaderboardEndTime != null) ? !leaderboardEndTime.equals(that.leaderboardEndTime) : (that.leaderboardEndTime != null))
            return false;
        if ((millisecondsTillLeaderboardEnd != null) ? !millisecondsTillLeaderboardEnd.equals(that.millisecondsTillLeaderboardEnd) : (that.millisecondsTillLeaderboardEnd != null))
            return false;
        if ((registrationStartTime != null) ? !registrationStartTime.equals(that.registrationStartTime) : (that.registrationStartTime != null))
            return false;
        if ((millisecondsTillRegistrationStart != null) ? !millisecondsTillRegistrationStart.equals(that.millisecondsTillRegistrationStart) : (that.millisecondsTillRegistrationStart != null))
            return false;
        if ((registrationEndTime != null) ? !registrationEndTime.equals(that.registrationEndTime) : (that.registrationEndTime != null))
            return false;
        if ((millisecondsTillRegistrationEnd != null) ? !millisecondsTillRegistrationEnd.equals(that.millisecondsTillRegistrationEnd) : (that.millisecondsTillRegistrationEnd != null))
            return false;
        if ((status != null) ? !status.equals(that.status) : (that.status != null))
            return false;
        if ((registrationStatus != null) ? !registrationStatus.equals(that.registrationStatus) : (that.registrationStatus != null))
            return false;
        if ((joined != null) ? !joined.equals(that.joined) : (that.joined != null))
            return false;
        // rank and the count fields are Integer objects compared with equals, not ==. Boxed values
        // outside the small cached range still match correctly.
        if ((rank != null) ? !rank.equals(that.rank) : (that.rank != null))
            return false;
        // Same scale rule as minPointsForPrizeIssue: a score of 12.50 does not equal a score of
        // 12.5.
        if ((score != null) ? !score.equals(that.score) : (that.score != null))
            return false;
        if ((eventCountLimit != null) ? !eventCountLimit.equals(that.eventCountLimit) : (that.eventCountLimit != null))
            return false;
        if ((eventCount != null) ? !eventCount.equals(that.eventCount) : (that.eventCount != null))
            return false;
        if ((remainingEventCount != null) ? !remainingEventCount.equals(that.remainingEventCount) : (that.remainingEventCount != null))
            return false;
        if ((missionCount != null) ? !missionCount.equals(that.missionCount) : (that.missionCount != null))
            return false;
        if ((missionCountUsed != null) ? !missionCountUsed.equals(that.missionCountUsed) : (that.missionCountUsed != null))
            return false;
        if ((missionCountRemaining != null) ? !missionCountRemaining.equals(that.missionCountRemaining) : (that.missionCountRemaining != null))
            return false;
        if ((accumulationMethod != null) ? !accumulationMethod.equals(that.accumulationMethod) : (that.accumulationMethod != null))
            return false;
        if ((topScoresCount != null) ? !topScoresCount.equals(that.topScoresCount) : (that.topScoresCount != null))
            return false;
        // Compares the top scores element by element in order, using BigDecimal.equals on each. A
        // single scale difference in any element fails the whole comparison.
        if ((topScores != null) ? !topScores.equals(that.topScores) : (that.topScores != null))
            return false;
        if ((longPrizeDescription != null) ? !longPrizeDescription.equals(that.longPrizeDescription) : (that.longPrizeDescription != null))
            return false;
        if ((prizeDescription != null) ? !prizeDescription.equals(that.prizeDescription) : (that.prizeDescription != null))
            return false;
        if ((prizeIconUrl != null) ? !prizeIconUrl.equals(that.prizeIconUrl) : (that.prizeIconUrl != null))
            return false;
        if ((pointBasedLongPrizeDescription != null) ? !pointBasedLongPrizeDescription.equals(that.pointBasedLongPrizeDescription) : (that.pointBasedLongPrizeDescription != null))
            return false;
        if ((pointBasedPrizeDescription != null) ? !pointBasedPrizeDescription.equals(that.pointBasedPrizeDescription) : (that.pointBasedPrizeDescription != null))
            return false;
        if ((pointBasedPrizeIconUrl != null) ? !pointBasedPrizeIconUrl.equals(that.pointBasedPrizeIconUrl) : (that.pointBasedPrizeIconUrl != null))
            return false;
        if ((eventBasedLongPrizeDescription != null) ? !eventBasedLongPrizeDescription.equals(that.eventBasedLongPrizeDescription) : (that.eventBasedLongPrizeDescription != null))
            return false;
        if ((eventBasedPrizeDescription != null) ? !eventBasedPrizeDescription.equals(that.eventBasedPrizeDescription) : (that.eventBasedPrizeDescription != null))
            return false;
        if ((eventBasedPrizeIconUrl != null) ? !eventBasedPrizeIconUrl.equals(that.eventBasedPrizeIconUrl) : (that.eventBasedPrizeIconUrl != null))
            return false;
        // Delegates to List.equals, which calls equals on each CompetitorTableItem in turn. How
        // rows compare depends on that type.
        if ((competitorsTable != null) ? !competitorsTable.equals(that.competitorsTable) : (that.competitorsTable != null))
            return false;
        if ((currentPlayerIndex != null) ? !currentPlayerIndex.equals(that.currentPlayerIndex) : (that.currentPlayerIndex != null))
            return false;
        if ((maxParticipantsCount != null) ? !maxParticipantsCount.equals(that.maxParticipantsCount) : (that.maxParticipantsCount != null))
            return false;
        if ((minParticipantsCount != null) ? !minParticipantsCount.equals(that.minParticipantsCount) : (that.minParticipantsCount != null))
            return false;
        if ((participantsCount != null) ? !participantsCount.equals(that.participantsCount) : (that.participantsCount != null))
            return false;
        // Reference comparison: both sides null, or both sides the same instance, passes. Any
        // other pair fails.
        if (product != that.product)
            return false;
        if ((displayName != null) ? !displayName.equals(that.displayName) : (that.displayName != null))
            return false;
        if ((bannerUrl != null) ? !bannerUrl.equals(that.bannerUrl) : (that.bannerUrl != null))
            return false;
        if ((useCasinoDefaultURL != null) ? !useCasinoDefaultURL.equals(that.useCasinoDefaultURL) : (that.useCasinoDefaultURL != null))
            return false;
        if ((widgetIconUrl != null) ? !widgetIconUrl.equals(that.widgetIconUrl) : (that.widgetIconUrl != null))
            return false;
        if ((widgetExternalPageUrl != null) ? !widgetExternalPageUrl.equals(that.widgetExternalPageUrl) : (that.widgetExternalPageUrl != null))
            return false;
        if ((termsAndConditionsUrl != null) ? !termsAndConditionsUrl.equals(that.termsAndConditionsUrl) : (that.termsAndConditionsUrl != null))
            return false;
        if ((description != null) ? !description.equals(that.description) : (that.description != null))
            return false;

        // The final field's comparison is the method's result. A mismatch here returns false just
        // as the earlier checks do.
        return (customAttributes != null) ? customAttributes.equals(that.customAttributes) : (that.customAttributes == null);
    }

    @Override
    public int hashCode() {
        // A null id contributes 0. With leaderboardId set to 5L, the seed is Long.hashCode(5),
        // which is 5.
        int result = (leaderboardId != null) ? leaderboardId.hashCode() : 0;

        // Continuing the example, a null networkId gives 31 × 5 + 0 = 155. That value is then
        // multiplied by 31 again before name is added.
        result = 31 * result + ((networkId != null) ? networkId.hashCode() : 0);
        result = 31 * result + ((name != null) ? name.hashCode() : 0);
        result = 31 * result + ((eligibleGames != null) ? eligibleGames.hashCode() : 0);
        result = 31 * result + ((leaderboardRules != null) ? leaderboardRules.hashCode() : 0);
        result = 31 * result + ((prizes != null) ? prizes.hashCode() : 0);
        // Boolean hashes are fixed: FALSE gives 1237 and TRUE gives 1231. The default FALSE flags
        // therefore still change the result even when the prize lists are null.
        result = 31 * result + ((showRankPrizes != null) ? showRankPrizes.hashCode() : 0);
        result = 31 * result + ((pointBasedPrizes != null) ? pointBasedPrizes.hashCode() : 0);
        result = 31 * result + ((showPointsPrizes != null) ? showPointsPrizes.hashCode() : 0);
        result = 31 * result + ((eventBasedPrizes != null) ? eventBasedPrizes.hashCode() : 0);
        result = 31 * result + ((showEventPrizes != null) ? showEventPrizes.hashCode() : 0);
        result = 31 * result + ((boostBasedPrizes != null) ? boostBasedPrizes.hashCode() : 0);
        result = 31 * result + ((showBoostPrizes != null) ? showBoostPrizes.hashCode() : 0);
        result = 31 * result + ((missionsCountBasedPrizes != null) ? missionsCountBasedPrizes.hashCode() : 0);
        result = 31 * result + ((showMissionsCountPrizes != null) ? showMissionsCountPrizes.hashCode() : 0);
        // BigDecimal's hash depends on scale as well as value, matching its equals. Values of 10
        // and 10.00 normally land in different buckets.
        result = 31 * result + ((minPointsForPrizeIssue != null) ? minPointsForPrizeIssue.hashCode() : 0);
        result = 31 * result + ((gamingContextInfo != null) ? gamingContextInfo.hashCode() : 0);
        result = 31 * result + ((leaderboardStartTime != null) ? leaderboardStartTime.hashCode() : 0);
        // The millisecond countdowns are hashed too, so an object's hash changes whenever a caller
        // refreshes them.
        result = 31 * result + ((millisecondsTillLeaderboardStart != null) ? millisecondsTillLeaderboardStart.hashCode() : 0);
        result = 31 * result + ((leaderboardEndTime != null) ? leaderboardEndTime.hashCode() : 0);
        result = 31 * result + ((millisecondsTillLeaderboardEnd != null) ? millisecondsTillLeaderboardEnd.hashCode() : 0);
        result = 31 * result + ((registrationStartTime != null) ? registrationStartTime.hashCode() : 0);
        result = 31 * result + ((millisecondsTillRegistrationStart != null) ? millisecondsTillRegistrationStart.hashCode() : 0);
        result = 31 * result + ((registrationEndTime != null) ? registrationEndTime.hashCode() : 0);
        result = 31 * result + ((millisecondsTillRegistrationEnd != null) ? millisecondsTillRegistrationEnd.hashCode() : 0);
        result = 31 * result + ((status != null) ? status.hashCode() : 0);
        result = 31 * result + ((registrationStatus != null) ? registrationStatus.hashCode() : 0);
        result = 31 * result + ((joined != null) ? joined.hashCode() : 0);
        result = 31 * result + ((rank != null) ? rank.hashCode() : 0);
        result = 31 * result + ((score != null) ? score.hashCode() : 0);
        result = 31 * result + ((eventCountLimit != null) ? eventCountLimit.hashCode() : 0);
        result = 31 * result + ((eventCount != null) ? eventCount.hashCode() : 0);
        result = 31 * result + ((remainingEventCount != null) ? remainingEventCount.hashCode() : 0);
        result = 31 * result + ((missionCount != null) ? missionCount.hashCode() : 0);
        result = 31 * result + ((missionCountUsed != null) ? missionCountUsed.hashCode() : 0);
        result = 31 * result + ((missionCountRemaining != null) ? missionCountRemaining.hashCode() : 0);
        result = 31 * result + ((accumulationMethod != null) ? accumulationMethod.hashCode() : 0);
        result = 31 * result + ((topScoresCount != null) ? topScoresCount.hashCode() : 0);
        result = 31 * result + ((topScores != null) ? topScores.hashCode() : 0);
        result = 31 * result + ((longPrizeDescription != null) ? longPrizeDescription.hashCode() : 0);
        result = 31 * result + ((prizeDescription != null) ? prizeDescription.hashCode() : 0);
        result = 31 * result + ((prizeIconUrl != null) ? prizeIconUrl.hashCode() : 0);
        result = 31 * result + ((pointBasedLongPrizeDescription != null) ? pointBasedLongPrizeDescription.hashCode() : 0);
        result = 31 * result + ((pointBasedPrizeDescription != null) ? pointBasedPrizeDescription.hashCode() : 0);
        result = 31 * result + ((pointBasedPrizeIconUrl != null) ? pointBasedPrizeIconUrl.hashCode() : 0);
        result = 31 * result + ((eventBasedLongPrizeDescription != null) ? eventBasedLongPrizeDescription.hashCode() : 0);
        result = 31 * result + ((eventBasedPrizeDescription != null) ? eventBasedPrizeDescription.hashCode() : 0);
        result = 31 * result + ((eventBasedPrizeIconUrl != null) ? eventBasedPrizeIconUrl.hashCode() : 0);
        result = 31 * result + ((competitorsTable != null) ? competitorsTable.hashCode() : 0);
        result = 31 * result + ((currentPlayerIndex != null) ? currentPlayerIndex.hashCode() : 0);
        result = 31 * result + ((maxParticipantsCount != null) ? maxParticipantsCount.hashCode() : 0);
        result = 31 * result + ((minParticipantsCount != null) ? minParticipantsCount.hashCode() : 0);
        result = 31 * result + ((participantsCount != null) ? participantsCount.hashCode() : 0);
        // Uses Product's own hashCode, while equals compares by reference. Two equal objects hold
        // the same instance here, so their contributions still match.
        result = 31 * result + ((product != null) ? product.hashCode() : 0);
        result = 31 * result + ((displayName != null) ? displayName.hashCode() : 0);
        result = 31 * result + ((bannerUrl != null) ? bannerUrl.hashCode() : 0);
        result = 31 * result + ((useCasinoDefaultURL != null) ? useCasinoDefaultURL.hashCode() : 0);
        result = 31 * result + ((widgetIconUrl != null) ? widgetIconUrl.hashCode() : 0);
        result = 31 * result + ((widgetExternalPageUrl != null) ? widgetExternalPageUrl.hashCode() : 0);
        result = 31 * result + ((termsAndConditionsUrl != null) ? termsAndConditionsUrl.hashCode() : 0);
        result = 31 * result + ((description != null) ? description.hashCode() : 0);
        // The repeated multiply-and-add overflows int without error and wraps around, so negative
        // results are normal. Only consistency between equal objects matters.
        result = 31 * result + ((customAttributes != null) ? customAttributes.hashCode() : 0);

        // The result is recalculated on every call rather than cached, so it always reflects the
        // fields' current values.
        return result;
    }
}
