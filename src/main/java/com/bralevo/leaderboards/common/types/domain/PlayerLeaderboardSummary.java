/*
 * Holds one player's view of a single leaderboard as a mutable record: its configuration, timing
 * and registration state, the player's own standing, counters, display texts, and several prize
 * lists, each paired with a visibility flag. Every field is public and is also reachable through a
 * getter and a setter that returns the same instance, so a builder can chain setter calls. Nothing
 * in the class derives one field from another or checks values. Callers fill it in and read it
 * back in any order. equals and hashCode both cover every field, so two summaries match only when
 * all their values match.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fields can be written either directly or through the setters, and both routes end up in the same
 * state. No constructor is declared, so the implicit no-argument one leaves every field null
 * except the five show flags, which start as false.
 */
public class PlayerLeaderboardSummary implements IInfo {
    /**
     * The first field compared in equals and the seed of hashCode. A null id is allowed and hashes
     * as 0.
     */
    public Long leaderboardId;
    public String name;
    public String howToEarnPoints;
    /**
     * The setter stores the list reference it is given, and the getter hands back that same
     * reference. A caller that later adds or removes entries through either reference changes this
     * summary's equality and hash.
     */
    public List<String> eligibleGames;
    /**
     * Kept separate from gamingContextRules even though both hold AccumulationRule. equals
     * compares each list on its own, element by element and in order, so the same rules in a
     * different order make two summaries unequal.
     */
    public List<AccumulationRule> leaderboardRules;
    public List<AccumulationRule> gamingContextRules;
    /**
     * Rank-based prizes, shown or hidden by showRankPrizes. Nothing here checks that the flag and
     * the list agree; a true flag with a null or empty list is accepted.
     */
    public List<LeaderboardPrizeSummary> prizes;

    /**
     * Starts as Boolean.FALSE, but the setter accepts null. equals treats null and false as
     * different values: a summary with null here never equals one with false, even when every
     * other field matches.
     */
    public Boolean showRankPrizes = false;
    /**
     * Point-based and event-based prizes share the ValueBasedPrizeSummary type but sit in separate
     * fields with separate flags. They are compared and hashed independently.
     */
    public List<ValueBasedPrizeSummary> pointBasedPrizes;
    public Boolean showPointsPrizes = false;
    public List<ValueBasedPrizeSummary> eventBasedPrizes;
    public Boolean showEventPrizes = false;
    /**
     * Boost-based prizes, paired with showBoostPrizes. As with the other prize lists, the flag is
     * never derived from whether this list is empty.
     */
    public List<BoostBasedPrizeSummary> boostBasedPrizes;
    public Boolean showBoostPrizes = false;
    /**
     * Mission-count prizes, paired with showMissionsCountPrizes. The same pairing rule applies:
     * the list and its flag are set and compared separately.
     */
    public List<MissionsCountBasedPrizeSummary> missionsCountBasedPrizes;
    public Boolean showMissionsCountPrizes = false;


    /**
     * A BigDecimal, so equals is scale-sensitive. For example, 10.0 and 10.00 make two otherwise
     * identical summaries unequal, and they also hash differently.
     */
    public BigDecimal minPointsForPrizeIssue;
    public GamingContextInfo gamingContextInfo;
    /**
     * The start time is held as a String, with no parsing or format check here. Its companion
     * millisecond count sits two lines below and is set separately; nothing keeps the two in step.
     */
    public String leaderboardStartTime;
    /**
     * A stored number, not computed when read. It stays whatever value was set, however much time
     * passes after the summary is built.
     */
    public Long millisecondsTillLeaderboardStart;
    public String leaderboardEndTime;
    public Long millisecondsTillLeaderboardEnd;
    /**
     * A free-form string compared with String.equals, so differences in case or spelling count as
     * different statuses.
     */
    public String status;
    /**
     * Registration timing follows the same pattern as the leaderboard's own timing: a time string
     * plus a separately set millisecond count for both start and end.
     */
    public String registrationStartTime;
    public Long millisecondsTillRegistrationStart;
    public String registrationEndTime;
    public Long millisecondsTillRegistrationEnd;
    public String registrationStatus;

    /**
     * The player's own standing. All three are nullable wrappers, so a summary for a player with
     * no entry can leave them null rather than zero.
     */
    public Boolean joined;
    public Integer rank;
    public BigDecimal score;

    public String description;
    public String prizeDescription;
    public String displayName;
    public String longPrizeDescription;
    public String bannerUrl;
    public String termsAndConditionsUrl;
    public String prizeIconUrl;


    /**
     * The limit, the used count and the remaining count are three independent fields. The
     * remaining count is not computed as limit minus used. For example, a limit of 10 and a count
     * of 4 can sit beside any stored remaining value.
     */
    public Integer eventCountLimit;
    public Integer eventCount;
    public Integer remainingEventCount;
    /**
     * The mission counters follow the same rule as the event counters: the used and remaining
     * counts are set one by one and never recomputed from missionCount.
     */
    public Integer missionCount;
    public Integer missionCountUsed;
    public Integer missionCountRemaining;
    /**
     * A plain string compared by exact text. No set of allowed values is enforced here.
     */
    public String accumulationMethod;

    /**
     * Not tied to topScores.size(). A count of 3 with a list of 5 scores is stored as given, and
     * both fields take part in equality separately.
     */
    public Integer topScoresCount;
    /**
     * Each element is a BigDecimal, so list equality is scale-sensitive per element as well as
     * order-sensitive.
     */
    public List<BigDecimal> topScores;

    public String pointBasedLongPrizeDescription;
    public String pointBasedPrizeDescription;
    public String pointBasedPrizeIconUrl;
    public String eventBasedLongPrizeDescription;
    public String eventBasedPrizeDescription;
    public String eventBasedPrizeIconUrl;
    /**
     * The participant bounds and the current count have no range check. For instance, a minimum
     * above the maximum, or a negative count, is stored without complaint.
     */
    public Integer maxParticipantsCount;
    public Integer minParticipantsCount;
    public Integer participantsCount;

    /**
     * The only field that equals compares by reference (!=) instead of equals(). Two summaries are
     * equal here only when they hold the very same Product instance.
     */
    public Product product;
    public String widgetIconUrl;
    public String widgetExternalPageUrl;
    /**
     * The last field checked in equals; its comparison result is returned directly.
     */
    public List<CustomAttribute> customAttributes;

    /**
     * Unlike the show flags, this Boolean has no initializer, so it starts as null.
     */
    public Boolean useCasinoDefaultURL;

    public Long getLeaderboardId() {
        return leaderboardId;
    }


    /**
     * Returns this so calls can be chained, for example new
     * PlayerLeaderboardSummary().setLeaderboardId(7L).setName("n"). Each call in a chain mutates
     * and returns the same object.
     */
    public PlayerLeaderboardSummary setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    public String getName() {
        return name;
    }

    public PlayerLeaderboardSummary setName(String name) {
        this.name = name;
        return this;
    }

    public String getHowToEarnPoints() {
        return howToEarnPoints;
    }

    public PlayerLeaderboardSummary setHowToEarnPoints(String howToEarnPoints) {
        this.howToEarnPoints = howToEarnPoints;
        return this;
    }

    /**
     * Returns the stored list itself, so edits made through the result are visible in this
     * summary.
     */
    public List<String> getEligibleGames() {
        return eligibleGames;
    }

    /**
     * Keeps the caller's list without copying it. Later changes to that list by the caller show up
     * here and alter hashCode.
     */
    public PlayerLeaderboardSummary setEligibleGames(List<String> eligibleGames) {
        this.eligibleGames = eligibleGames;
        return this;
    }

    public List<AccumulationRule> getLeaderboardRules() {
        return leaderboardRules;
    }

    public PlayerLeaderboardSummary setLeaderboardRules(List<AccumulationRule> leaderboardRules) {
        this.leaderboardRules = leaderboardRules;
        return this;
    }

    public List<AccumulationRule> getGamingContextRules() {
        return gamingContextRules;
    }

    public PlayerLeaderboardSummary setGamingContextRules(List<AccumulationRule> gamingContextRules) {
        this.gamingContextRules = gamingContextRules;
        return this;
    }

    public List<LeaderboardPrizeSummary> getPrizes() {
        return prizes;
    }

    public PlayerLeaderboardSummary setPrizes(List<LeaderboardPrizeSummary> prizes) {
        this.prizes = prizes;
        return this;
    }

    /**
     * May return null if setShowRankPrizes(null) was called. Unboxing that result into a primitive
     * boolean would then throw a NullPointerException.
     */
    public Boolean getShowRankPrizes() {
        return this.showRankPrizes;
    }

    /**
     * Accepts null, which replaces the false default. After that, the getter returns null rather
     * than false.
     */
    public PlayerLeaderboardSummary setShowRankPrizes(Boolean showRankPrizes) {
        this.showRankPrizes = showRankPrizes;
        return this;
    }

    public List<ValueBasedPrizeSummary> getPointBasedPrizes() {
        return pointBasedPrizes;
    }

    public PlayerLeaderboardSummary setPointBasedPrizes(List<ValueBasedPrizeSummary> pointBasedPrizes) {
        this.pointBasedPrizes = pointBasedPrizes;
        return this;
    }


    /**
     * The same null rule applies to every show flag: each starts as false, but its setter can
     * replace that with null.
     */
    public Boolean getShowPointsPrizes() {
        return this.showPointsPrizes;
    }

    public PlayerLeaderboardSummary setShowPointsPrizes(Boolean showPointsPrizes) {
        this.showPointsPrizes = showPointsPrizes;
        return this;
    }

    public List<ValueBasedPrizeSummary> getEventBasedPrizes() {
        return eventBasedPrizes;
    }

    public PlayerLeaderboardSummary setEventBasedPrizes(List<ValueBasedPrizeSummary> eventBasedPrizes) {
        this.eventBasedPrizes = eventBasedPrizes;
        return this;
    }

    public Boolean getShowEventPrizes() {
        return this.showEventPrizes;
    }

    public PlayerLeaderboardSummary setShowEventPrizes(Boolean showEventPrizes) {
        this.showEventPrizes = showEventPrizes;
        return this;
    }

    public List<BoostBasedPrizeSummary> getBoostBasedPrizes() {
        return boostBasedPrizes;
    }

    public PlayerLeaderboardSummary setBoostBasedPrizes(List<BoostBasedPrizeSummary> boostBasedPrizes) {
        this.boostBasedPrizes = boostBasedPrizes;
        return this;
    }

    public Boolean getShowBoostPrizes() {
        return this.showBoostPrizes;
    }

    public PlayerLeaderboardSummary setShowBoostPrizes(Boolean showBoostPrizes) {
        this.showBoostPrizes = showBoostPrizes;
        return this;
    }

    public List<MissionsCountBasedPrizeSummary> getMissionsCountBasedPrizes() {
        return missionsCountBasedPrizes;
    }

    public PlayerLeaderboardSummary setMissionsCountBasedPrizes(List<MissionsCountBasedPrizeSummary> missionsCountBasedPrizes) {
        this.missionsCountBasedPrizes = missionsCountBasedPrizes;
        return this;
    }

    public Boolean getShowMissionsCountPrizes() {
        return this.showMissionsCountPrizes;
    }

    public PlayerLeaderboardSummary setShowMissionsCountPrizes(Boolean showMissionsCountPrizes) {
        this.showMissionsCountPrizes = showMissionsCountPrizes;
        return this;
    }

    /**
     * Returns the stored BigDecimal unchanged; no scale normalisation is applied on read or write.
     */
    public BigDecimal getMinPointsForPrizeIssue() {
        return minPointsForPrizeIssue;
    }

    public PlayerLeaderboardSummary setMinPointsForPrizeIssue(BigDecimal minPointsForPrizeIssue) {
        this.minPointsForPrizeIssue = minPointsForPrizeIssue;
        return this;
    }

    public GamingContextInfo getGamingContextInfo() {
        return gamingContextInfo;
    }

    public PlayerLeaderboardSummary setGamingContextInfo(GamingContextInfo gamingContextInfo) {
        this.gamingContextInfo = gamingContextInfo;
        return this;
    }

    public String getLeaderboardStartTime() {
        return leaderboardStartTime;
    }

    public PlayerLeaderboardSummary setLeaderboardStartTime(String leaderboardStartTime) {
        this.leaderboardStartTime = leaderboardStartTime;
        return this;
    }

    /**
     * Returns the value stored at build time, which can be null if it was never set.
     */
    public Long getMillisecondsTillLeaderboardStart() {
        return millisecondsTillLeaderboardStart;
    }

    public PlayerLeaderboardSummary setMillisecondsTillLeaderboardStart(Long millisecondsTillLeaderboardStart) {
        this.millisecondsTillLeaderboardStart = millisecondsTillLeaderboardStart;
        return this;
    }

    public String getLeaderboardEndTime() {
        return leaderboardEndTime;
    }

    public PlayerLeaderboardSummary setLeaderboardEndTime(String leaderboardEndTime) {
        this.leaderboardEndTime = leaderboardEndTime;
        return this;
    }

    public Long getMillisecondsTillLeaderboardEnd() {
        return millisecondsTillLeaderboardEnd;
    }

    public PlayerLeaderboardSummary setMillisecondsTillLeaderboardEnd(Long millisecondsTillLeaderboardEnd) {
        this.millisecondsTillLeaderboardEnd = millisecondsTillLeaderboardEnd;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public PlayerLeaderboardSummary setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getRegistrationStartTime() {
        return registrationStartTime;
    }

    public PlayerLeaderboardSummary setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
        return this;
    }

    public Long getMillisecondsTillRegistrationStart() {
        return millisecondsTillRegistrationStart;
    }

    public PlayerLeaderboardSummary setMillisecondsTillRegistrationStart(Long millisecondsTillRegistrationStart) {
        this.millisecondsTillRegistrationStart = millisecondsTillRegistrationStart;
        return this;
    }

    public String getRegistrationEndTime() {
        return registrationEndTime;
    }

    public PlayerLeaderboardSummary setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
        return this;
    }

    public Long getMillisecondsTillRegistrationEnd() {
        return millisecondsTillRegistrationEnd;
    }

    public PlayerLeaderboardSummary setMillisecondsTillRegistrationEnd(Long millisecondsTillRegistrationEnd) {
        this.millisecondsTillRegistrationEnd = millisecondsTillRegistrationEnd;
        return this;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public PlayerLeaderboardSummary setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
        return this;
    }

    /**
     * Tri-state: true, false or null. Callers that branch on it must handle null separately.
     */
    public Boolean getJoined() {
        return joined;
    }

    public PlayerLeaderboardSummary setJoined(Boolean joined) {
        this.joined = joined;
        return this;
    }

    /**
     * Rank is stored as given, with no check that it is positive or within participantsCount.
     */
    public Integer getRank() {
        return rank;
    }

    public PlayerLeaderboardSummary setRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    public BigDecimal getScore() {
        return score;
    }

    /**
     * Stores the BigDecimal as given. Setting 5 versus 5.0 changes equality with otherwise
     * identical summaries because of scale.
     */
    public PlayerLeaderboardSummary setScore(BigDecimal score) {
        this.score = score;
        return this;
    }

    public Integer getEventCountLimit() {
        return eventCountLimit;
    }

    public PlayerLeaderboardSummary setEventCountLimit(Integer eventCountLimit) {
        this.eventCountLimit = eventCountLimit;
        return this;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public PlayerLeaderboardSummary setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
        return this;
    }

    public Integer getRemainingEventCount() {
        return remainingEventCount;
    }

    /**
     * Writes only this field. eventCountLimit and eventCount are left as they were.
     */
    public PlayerLeaderboardSummary setRemainingEventCount(Integer remainingEventCount) {
        this.remainingEventCount = remainingEventCount;
        return this;
    }

    public Integer getMissionCount() {
        return missionCount;
    }

    public PlayerLeaderboardSummary setMissionCount(Integer missionCount) {
        this.missionCount = missionCount;
        return this;
    }

    public Integer getMissionCountUsed() {
        return missionCountUsed;
    }

    public PlayerLeaderboardSummary setMissionCountUsed(Integer missionCountUsed) {
        this.missionCountUsed = missionCountUsed;
        return this;
    }

    public Integer getMissionCountRemaining() {
        return missionCountRemaining;
    }

    public PlayerLeaderboardSummary setMissionCountRemaining(Integer missionCountRemaining) {
        this.missionCountRemaining = missionCountRemaining;
        return this;
    }

    public String getAccumulationMethod() {
        return accumulationMethod;
    }

    public PlayerLeaderboardSummary setAccumulationMethod(String accumulationMethod) {
        this.accumulationMethod = accumulationMethod;
        return this;
    }

    public Integer getTopScoresCount() {
        return topScoresCount;
    }

    /**
     * Does not trim or check topScores; the count and the list can disagree.
     */
    public PlayerLeaderboardSummary setTopScoresCount(Integer topScoresCount) {
        this.topScoresCount = topScoresCount;
        return this;
    }

    public List<BigDecimal> getTopScores() {
        return topScores;
    }

    public PlayerLeaderboardSummary setTopScores(List<BigDecimal> topScores) {
        this.topScores = topScores;
        return this;
    }

    public String getLongPrizeDescription() {
        return longPrizeDescription;
    }

    public PlayerLeaderboardSummary setLongPrizeDescription(String longPrizeDescription) {
        this.longPrizeDescription = longPrizeDescription;
        return this;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }

    public PlayerLeaderboardSummary setPrizeDescription(String prizeDescription) {
        this.prizeDescription = prizeDescription;
        return this;
    }

    public String getPrizeIconUrl() {
        return prizeIconUrl;
    }

    public PlayerLeaderboardSummary setPrizeIconUrl(String prizeIconUrl) {
        this.prizeIconUrl = prizeIconUrl;
        return this;
    }

    public String getPointBasedLongPrizeDescription() {
        return pointBasedLongPrizeDescription;
    }

    public PlayerLeaderboardSummary setPointBasedLongPrizeDescription(String pointBasedLongPrizeDescription) {
        this.pointBasedLongPrizeDescription = pointBasedLongPrizeDescription;
        return this;
    }

    public String getPointBasedPrizeDescription() {
        return pointBasedPrizeDescription;
    }

    public PlayerLeaderboardSummary setPointBasedPrizeDescription(String pointBasedPrizeDescription) {
        this.pointBasedPrizeDescription = pointBasedPrizeDescription;
        return this;
    }

    public String getPointBasedPrizeIconUrl() {
        return pointBasedPrizeIconUrl;
    }

    public PlayerLeaderboardSummary setPointBasedPrizeIconUrl(String pointBasedPrizeIconUrl) {
        this.pointBasedPrizeIconUrl = pointBasedPrizeIconUrl;
        return this;
    }

    public String getEventBasedLongPrizeDescription() {
        return eventBasedLongPrizeDescription;
    }

    public PlayerLeaderboardSummary setEventBasedLongPrizeDescription(String eventBasedLongPrizeDescription) {
        this.eventBasedLongPrizeDescription = eventBasedLongPrizeDescription;
        return this;
    }

    public String getEventBasedPrizeDescription() {
        return eventBasedPrizeDescription;
    }

    public PlayerLeaderboardSummary setEventBasedPrizeDescription(String eventBasedPrizeDescription) {
        this.eventBasedPrizeDescription = eventBasedPrizeDescription;
        return this;
    }

    public String getEventBasedPrizeIconUrl() {
        return eventBasedPrizeIconUrl;
    }

    public PlayerLeaderboardSummary setEventBasedPrizeIconUrl(String eventBasedPrizeIconUrl) {
        this.eventBasedPrizeIconUrl = eventBasedPrizeIconUrl;
        return this;
    }

    public Integer getMaxParticipantsCount() {
        return maxParticipantsCount;
    }

    public PlayerLeaderboardSummary setMaxParticipantsCount(Integer maxParticipantsCount) {
        this.maxParticipantsCount = maxParticipantsCount;
        return this;
    }

    public Integer getMinParticipantsCount() {
        return minParticipantsCount;
    }

    public PlayerLeaderboardSummary setMinParticipantsCount(Integer minParticipantsCount) {
        this.minParticipantsCount = minParticipantsCount;
        return this;
    }

    public Integer getParticipantsCount() {
        return participantsCount;
    }

    public PlayerLeaderboardSummary setParticipantsCount(Integer participantsCount) {
        this.participantsCount = participantsCount;
        return this;
    }

    /**
     * Unlike the other setter/getter pairs, this setter is declared before its getter. It still
     * returns this for chaining.
     */
    public PlayerLeaderboardSummary setProduct(Product product) {
        this.product = product;
        return this;
    }

    public Product getProduct() {
        return product;
    }

    public String getDisplayName() {
        return displayName;
    }

    public PlayerLeaderboardSummary setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PlayerLeaderboardSummary setDescription(String description) {
        this.description = description;
        return this;
    }

    public Boolean getUseCasinoDefaultURL() {
        return useCasinoDefaultURL;
    }

    public PlayerLeaderboardSummary setUseCasinoDefaultURL(Boolean useCasinoDefaultURL) {
        this.useCasinoDefaultURL = useCasinoDefaultURL;
        return this;
    }

    public String getWidgetIconUrl() {
        return widgetIconUrl;
    }

    /**
     * The parameter name differs from the field, but the value goes into widgetIconUrl.
     */
    public PlayerLeaderboardSummary setWidgetIconUrl(String iconUrl) {
        this.widgetIconUrl = iconUrl;
        return this;
    }

    public String getWidgetExternalPageUrl() {
        return widgetExternalPageUrl;
    }

    /**
     * Writes widgetExternalPageUrl from a parameter with a shorter name.
     */
    public PlayerLeaderboardSummary setWidgetExternalPageUrl(String externalPageUrl) {
        this.widgetExternalPageUrl = externalPageUrl;
        return this;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public PlayerLeaderboardSummary setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        return this;
    }

    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    /**
     * Stores the parameter into termsAndConditionsUrl, despite the different capitalisation of the
     * parameter name.
     */
    public PlayerLeaderboardSummary setTermsAndConditionsUrl(String termsAndConditionsURL) {
        this.termsAndConditionsUrl = termsAndConditionsURL;
        return this;
    }

    public List<CustomAttribute> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * Stores the list reference directly, as the other list setters do.
     */
    public PlayerLeaderboardSummary setCustomAttributes(List<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    /**
     * Compares fields one at a time and returns false at the first mismatch. For a new field to
     * count in equality, it needs its own check here and a matching step in hashCode; otherwise
     * equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference means equal, so the field-by-field checks are skipped.
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of any subclass is never equal to
        // a plain PlayerLeaderboardSummary, and the reverse also holds.
        if (o == null || getClass() != o.getClass()) return false;

        PlayerLeaderboardSummary that = (PlayerLeaderboardSummary) o;

        // Every check has this null-safe shape: if this side is non-null, use its equals;
        // otherwise require the other side to be null. Two nulls therefore count as equal.
        if (leaderboardId != null ? !leaderboardId.equals(that.leaderboardId) : that.leaderboardId != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (howToEarnPoints != null ? !howToEarnPoints.equals(that.howToEarnPoints) : that.howToEarnPoints != null)
            return false;
        if (eligibleGames != null ? !eligibleGames.equals(that.eligibleGames) : that.eligibleGames != null)
            return false;
        if (leaderboardRules != null ? !leaderboardRules.equals(that.leaderboardRules) : that.leaderboardRules != null)
            return false;
        if (gamingContextRules != null ? !gamingContextRules.equals(that.gamingContextRules) : that.gamingContextRules != null)
            return false;
        if (prizes != null ? !prizes.equals(that.prizes) : that.prizes != null) return false;
        // Boolean.equals is used here, so false on one side and null on the other returns false.
        if (showRankPrizes != null ? !showRankPrizes.equals(that.showRankPrizes) : that.showRankPrizes != null) return false;
        if (pointBasedPrizes != null ? !pointBasedPrizes.equals(that.pointBasedPrizes) : that.pointBasedPrizes != null) return false;
        if (showPointsPrizes != null ? !showPointsPrizes.equals(that.showPointsPrizes) : that.showPointsPrizes != null) return false;
        if (eventBasedPrizes != null ? !eventBasedPrizes.equals(that.eventBasedPrizes) : that.eventBasedPrizes != null) return false;
        if (showEventPrizes != null ? !showEventPrizes.equals(that.showEventPrizes) : that.showEventPrizes != null) return false;
        if (boostBasedPrizes != null ? !boostBasedPrizes.equals(that.boostBasedPrizes) : that.boostBasedPrizes != null) return false;
        if (showBoostPrizes != null ? !showBoostPrizes.equals(that.showBoostPrizes) : that.showBoostPrizes != null) return false;
        if (missionsCountBasedPrizes != null ? !missionsCountBasedPrizes.equals(that.missionsCountBasedPrizes) : that.missionsCountBasedPrizes != null) return false;
        if (showMissionsCountPrizes != null ? !showMissionsCountPrizes.equals(that.showMissionsCountPrizes) : that.showMissionsCountPrizes != null) return false;
        // BigDecimal.equals checks scale as well as value, so 1.0 and 1.00 fail this check.
        if (minPointsForPrizeIssue != null ? !minPointsForPrizeIssue.equals(that.minPointsForPrizeIssue) : that.minPointsForPrizeIssue != null)
            return false;
        if (gamingContextInfo != null ? !gamingContextInfo.equals(that.gamingContextInfo) : that.gamingContextInfo != null)
            return false;
        if (leaderboardStartTime != null ? !leaderboardStartTime.equals(that.leaderboardStartTime) : that.leaderboardStartTime != null)
            return false;
        if (millisecondsTillLeaderboardStart != null ? !millisecondsTillLeaderboardStart.equals(that.millisecondsTillLeaderboardStart) : that.millisecondsTillLeaderboardStart != null)
            return false;
        if (leaderboardEndTime != null ? !leaderboardEndTime.equals(that.leaderboardEndTime) : that.leaderboardEndTime != null)
            return false;
        if (millisecondsTillLeaderboardEnd != null ? !millisecondsTillLeaderboardEnd.equals(that.millisecondsTillLeaderboardEnd) : that.millisecondsTillLeaderboardEnd != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (registrationStartTime != null ? !registrationStartTime.equals(that.registrationStartTime) : that.registrationStartTime != null)
            return false;
        if (millisecondsTillRegistrationStart != null ? !millisecondsTillRegistrationStart.equals(that.millisecondsTillRegistrationStart) : that.millisecondsTillRegistrationStart != null)
            return false;
        if (registrationEndTime != null ? !registrationEndTime.equals(that.registrationEndTime) : that.registrationEndTime != null)
            return false;
        if (millisecondsTillRegistrationEnd != null ? !millisecondsTillRegistrationEnd.equals(that.millisecondsTillRegistrationEnd) : that.millisecondsTillRegistrationEnd != null)
            return false;
        if (registrationStatus != null ? !registrationStatus.equals(that.registrationStatus) : that.registrationStatus != null)
            return false;
        if (joined != null ? !joined.equals(that.joined) : that.joined != null) return false;
        if (rank != null ? !rank.equals(that.rank) : that.rank != null) return false;
        // Same scale rule as minPointsForPrizeIssue; for example, scores of 3.5 and 3.50 make the
        // summaries unequal.
        if (score != null ? !score.equals(that.score) : that.score != null) return false;
        if (eventCountLimit != null ? !eventCountLimit.equals(that.eventCountLimit) : that.eventCountLimit != null)
            return false;
        if (eventCount != null ? !eventCount.equals(that.eventCount) : that.eventCount != null) return false;
        if (remainingEventCount != null ? !remainingEventCount.equals(that.remainingEventCount) : that.remainingEventCount != null)
            return false;
        if (missionCount != null ? !missionCount.equals(that.missionCount) : that.missionCount != null) return false;
        if (missionCountUsed != null ? !missionCountUsed.equals(that.missionCountUsed) : that.missionCountUsed != null)
            return false;
        if (missionCountRemaining != null ? !missionCountRemaining.equals(that.missionCountRemaining) : that.missionCountRemaining != null)
            return false;
        if (accumulationMethod != null ? !accumulationMethod.equals(that.accumulationMethod) : that.accumulationMethod != null)
            return false;
        if (topScoresCount != null ? !topScoresCount.equals(that.topScoresCount) : that.topScoresCount != null)
            return false;
        // List.equals compares size, then each element in order. Duplicates count, so [5, 5] does
        // not equal [5].
        if (topScores != null ? !topScores.equals(that.topScores) : that.topScores != null) return false;
        if (longPrizeDescription != null ? !longPrizeDescription.equals(that.longPrizeDescription) : that.longPrizeDescription != null)
            return false;
        if (prizeDescription != null ? !prizeDescription.equals(that.prizeDescription) : that.prizeDescription != null)
            return false;
        if (prizeIconUrl != null ? !prizeIconUrl.equals(that.prizeIconUrl) : that.prizeIconUrl != null) return false;
        if (pointBasedLongPrizeDescription != null ? !pointBasedLongPrizeDescription.equals(that.pointBasedLongPrizeDescription) : that.pointBasedLongPrizeDescription != null)
            return false;
        if (pointBasedPrizeDescription != null ? !pointBasedPrizeDescription.equals(that.pointBasedPrizeDescription) : that.pointBasedPrizeDescription != null)
            return false;
        if (pointBasedPrizeIconUrl != null ? !pointBasedPrizeIconUrl.equals(that.pointBasedPrizeIconUrl) : that.pointBasedPrizeIconUrl != null)
            return false;
        if (eventBasedLongPrizeDescription != null ? !eventBasedLongPrizeDescription.equals(that.eventBasedLongPrizeDescription) : that.eventBasedLongPrizeDescription != null)
            return false;
        if (eventBasedPrizeDescription != null ? !eventBasedPrizeDescription.equals(that.eventBasedPrizeDescription) : that.eventBasedPrizeDescription != null)
            return false;
        if (eventBasedPrizeIconUrl != null ? !eventBasedPrizeIconUrl.equals(that.eventBasedPrizeIconUrl) : that.eventBasedPrizeIconUrl != null)
            return false;
        if (maxParticipantsCount != null ? !maxParticipantsCount.equals(that.maxParticipantsCount) : that.maxParticipantsCount != null)
            return false;
        if (minParticipantsCount != null ? !minParticipantsCount.equals(that.minParticipantsCount) : that.minParticipantsCount != null)
            return false;
        if (participantsCount != null ? !participantsCount.equals(that.participantsCount) : that.participantsCount != null)
            return false;
        // A reference check with no null handling needed, because != already treats two nulls as
        // equal and null versus non-null as different.
        if (product != that.product) return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (useCasinoDefaultURL != null ? !useCasinoDefaultURL.equals(that.useCasinoDefaultURL) : that.useCasinoDefaultURL != null)
            return false;
        if (widgetIconUrl != null ? !widgetIconUrl.equals(that.widgetIconUrl) : that.widgetIconUrl != null) return false;
        if (widgetExternalPageUrl != null ? !widgetExternalPageUrl.equals(that.widgetExternalPageUrl) : that.widgetExternalPageUrl != null)
            return false;
        if (bannerUrl != null ? !bannerUrl.equals(that.bannerUrl) : that.bannerUrl != null) return false;
        if (termsAndConditionsUrl != null ? !termsAndConditionsUrl.equals(that.termsAndConditionsUrl) : that.termsAndConditionsUrl != null)
            return false;
        // The final field's comparison is returned directly instead of through another if
        // statement.
        return customAttributes != null ? customAttributes.equals(that.customAttributes) : that.customAttributes == null;

    }

    /**
     * Combines the hash of every field in the same order as they are declared in equals. Fields
     * that compare equal give equal hashes, so equal summaries land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        // Starts from the id's hash, or 0 when it is null. For example, leaderboardId 5L gives a
        // starting value of 5, since Long.hashCode of a small non-negative value is that value.
        int result = leaderboardId != null ? leaderboardId.hashCode() : 0;
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null. Continuing
        // the example, a null name gives 31 * 5 + 0 = 155.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (howToEarnPoints != null ? howToEarnPoints.hashCode() : 0);
        result = 31 * result + (eligibleGames != null ? eligibleGames.hashCode() : 0);
        result = 31 * result + (leaderboardRules != null ? leaderboardRules.hashCode() : 0);
        result = 31 * result + (gamingContextRules != null ? gamingContextRules.hashCode() : 0);
        result = 31 * result + (prizes != null ? prizes.hashCode() : 0);
        // The show flags are never null unless set so. Boolean.FALSE hashes to 1237 and
        // Boolean.TRUE to 1231, so flipping a flag changes the result even when every list is
        // null.
        result = 31 * result + (showRankPrizes != null ? showRankPrizes.hashCode() : 0);
        result = 31 * result + (pointBasedPrizes != null ? pointBasedPrizes.hashCode() : 0);
        result = 31 * result + (showPointsPrizes != null ? showPointsPrizes.hashCode() : 0);
        result = 31 * result + (eventBasedPrizes != null ? eventBasedPrizes.hashCode() : 0);
        result = 31 * result + (showEventPrizes != null ? showEventPrizes.hashCode() : 0);
        result = 31 * result + (boostBasedPrizes != null ? boostBasedPrizes.hashCode() : 0);
        result = 31 * result + (showBoostPrizes != null ? showBoostPrizes.hashCode() : 0);
        result = 31 * result + (missionsCountBasedPrizes != null ? missionsCountBasedPrizes.hashCode() : 0);
        result = 31 * result + (showMissionsCountPrizes != null ? showMissionsCountPrizes.hashCode() : 0);
        result = 31 * result + (minPointsForPrizeIssue != null ? minPointsForPrizeIssue.hashCode() : 0);
        result = 31 * result + (gamingContextInfo != null ? gamingContextInfo.hashCode() : 0);
        result = 31 * result + (leaderboardStartTime != null ? leaderboardStartTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillLeaderboardStart != null ? millisecondsTillLeaderboardStart.hashCode() : 0);
        result = 31 * result + (leaderboardEndTime != null ? leaderboardEndTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillLeaderboardEnd != null ? millisecondsTillLeaderboardEnd.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (registrationStartTime != null ? registrationStartTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillRegistrationStart != null ? millisecondsTillRegistrationStart.hashCode() : 0);
        result = 31 * result + (registrationEndTime != null ? registrationEndTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillRegistrationEnd != null ? millisecondsTillRegistrationEnd.hashCode() : 0);
        result = 31 * result + (registrationStatus != null ? registrationStatus.hashCode() : 0);
        result = 31 * result + (joined != null ? joined.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        // BigDecimal.hashCode includes the scale, matching the scale-sensitive equals. For
        // example, a score of 2.0 and a score of 2.00 hash differently.
        result = 31 * result + (score != null ? score.hashCode() : 0);
        result = 31 * result + (eventCountLimit != null ? eventCountLimit.hashCode() : 0);
        result = 31 * result + (eventCount != null ? eventCount.hashCode() : 0);
        result = 31 * result + (remainingEventCount != null ? remainingEventCount.hashCode() : 0);
        result = 31 * result + (missionCount != null ? missionCount.hashCode() : 0);
        result = 31 * result + (missionCountUsed != null ? missionCountUsed.hashCode() : 0);
        result = 31 * result + (missionCountRemaining != null ? missionCountRemaining.hashCode() : 0);
        result = 31 * result + (accumulationMethod != null ? accumulationMethod.hashCode() : 0);
        result = 31 * result + (topScoresCount != null ? topScoresCount.hashCode() : 0);
        // A list's hash depends on its elements and their order, so mutating a stored list after
        // the summary is placed in a hash-based collection leaves it under a stale hash.
        result = 31 * result + (topScores != null ? topScores.hashCode() : 0);
        result = 31 * result + (longPrizeDescription != null ? longPrizeDescription.hashCode() : 0);
        result = 31 * result + (prizeDescription != null ? prizeDescription.hashCode() : 0);
        result = 31 * result + (prizeIconUrl != null ? prizeIconUrl.hashCode() : 0);
        result = 31 * result + (pointBasedLongPrizeDescription != null ? pointBasedLongPrizeDescription.hashCode() : 0);
        result = 31 * result + (pointBasedPrizeDescription != null ? pointBasedPrizeDescription.hashCode() : 0);
        result = 31 * result + (pointBasedPrizeIconUrl != null ? pointBasedPrizeIconUrl.hashCode() : 0);
        result = 31 * result + (eventBasedLongPrizeDescription != null ? eventBasedLongPrizeDescription.hashCode() : 0);
        result = 31 * result + (eventBasedPrizeDescription != null ? eventBasedPrizeDescription.hashCode() : 0);
        result = 31 * result + (eventBasedPrizeIconUrl != null ? eventBasedPrizeIconUrl.hashCode() : 0);
        result = 31 * result + (maxParticipantsCount != null ? maxParticipantsCount.hashCode() : 0);
        result = 31 * result + (minParticipantsCount != null ? minParticipantsCount.hashCode() : 0);
        result = 31 * result + (participantsCount != null ? participantsCount.hashCode() : 0);
        // Uses product.hashCode() while equals compares product by reference. Because the same
        // instance always gives the same hash, equal summaries still get equal hashes.
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (useCasinoDefaultURL != null ? useCasinoDefaultURL.hashCode() : 0);
        result = 31 * result + (widgetIconUrl != null ? widgetIconUrl.hashCode() : 0);
        result = 31 * result + (widgetExternalPageUrl != null ? widgetExternalPageUrl.hashCode() : 0);
        result = 31 * result + (bannerUrl != null ? bannerUrl.hashCode() : 0);
        result = 31 * result + (termsAndConditionsUrl != null ? termsAndConditionsUrl.hashCode() : 0);
        result = 31 * result + (customAttributes != null ? customAttributes.hashCode() : 0);
        // int arithmetic wraps silently on overflow, so a negative result is normal and carries no
        // special meaning.
        return result;
    }
}
