/*
 * Holds the detailed summary of a single leaderboard as a plain mutable value object, so code
 * elsewhere can fill it in and pass it around. Every piece of state is a public field that also
 * has a getter and a fluent setter; each setter returns the same instance, so calls can be
 * chained. equals compares all 44 fields and hashCode folds the same 44 fields together, so two
 * instances with identical contents are interchangeable as keys in hash-based collections. No
 * method validates, copies or derives a value: whatever a caller stores is kept and handed back
 * unchanged.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * The fields are public, so callers can assign them directly instead of through the setters, with
 * the same effect. Changing any field after an instance has been put into a HashSet or used as a
 * HashMap key changes its hash and strands it there.
 */
public class LeaderboardSummaryDetailed implements IInfo {
    /**
     * Reference fields start as null unless given an initializer, so a freshly built instance has
     * null in every field except the five show flags further down.
     */
    public String accumulationMethod;
    public String bannerUrl;
    /**
     * The prize lists, rules and attributes are kept as the exact List objects the setters
     * receive. Because equals and hashCode go through List.equals and List.hashCode, two summaries
     * match only when their lists hold equal elements in the same order.
     */
    public List<BoostBasedPrizeSummary> boostBasedPrizes;
    public List<CustomAttribute> customAttributes;
    public String description;
    public String displayName;
    public List<String> eligibleGames;
    public List<ValueBasedPrizeSummary> eventBasedPrizes;
    public Integer eventCountLimit;
    public GamingContextInfo gamingContextInfo;
    public List<AccumulationRule> gamingContextRules;
    public String howToEarnPoints;
    /**
     * Start and end times are kept as raw strings and nothing here parses them. The millisecond
     * countdown fields below are separate values, and no code in this class keeps them consistent
     * with these strings.
     */
    public String leaderboardEndTime;
    public Long leaderboardId;
    public List<AccumulationRule> leaderboardRules;
    public String leaderboardStartTime;
    public Integer maxParticipantsCount;
    /**
     * The countdown values are boxed Longs. Null means "not set" and is distinct from 0L, both in
     * equals and in the hash.
     */
    public Long millisecondsTillLeaderboardEnd;
    public Long millisecondsTillLeaderboardStart;
    public Long millisecondsTillRegistrationEnd;
    public Long millisecondsTillRegistrationStart;
    public Integer minParticipantsCount;
    /**
     * Because this is a BigDecimal, equality includes scale: 10.0 and 10.00 make two summaries
     * unequal even though they are numerically the same.
     */
    public BigDecimal minPointsForPrizeIssue;
    public Integer missionCount;
    public List<MissionsCountBasedPrizeSummary> missionsCountBasedPrizes;
    public String name;
    public Integer participantsCount;
    public List<ValueBasedPrizeSummary> pointBasedPrizes;
    public List<LeaderboardPrizeSummary> prizes;
    /**
     * Compared by reference identity in equals rather than through Objects.equals, while hashCode
     * calls product.hashCode().
     */
    public Product product;
    public String registrationEndTime;
    public String registrationStartTime;
    public String registrationStatus;
    public String status;
    public String termsAndConditionsUrl;
    public Integer topScoresCount;
    public Boolean useCasinoDefaultURL;
    public String widgetExternalPageUrl;
    public String widgetIconUrl;
    /**
     * The five show flags are the only fields with initializers, so they start as Boolean.FALSE
     * rather than null. A setter can still replace them with null.
     */
    public Boolean showRankPrizes = false;
    public Boolean showPointsPrizes = false;
    public Boolean showEventPrizes = false;
    public Boolean showBoostPrizes = false;
    public Boolean showMissionsCountPrizes = false;

    /**
     * Leaves every field at its declared default. Callers are expected to populate the instance
     * afterwards through the fluent setters or by assigning the public fields.
     */
    public LeaderboardSummaryDetailed() {
    }

    /**
     * Returns true only when both objects are of exactly this runtime class and all 44 fields
     * match. Nulls match only other nulls.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Checking getClass rather than instanceof means an instance of a subclass is never equal
        // to a plain LeaderboardSummaryDetailed, in either direction. This keeps equals symmetric.
        if (obj != null && this.getClass() == obj.getClass()) {
            LeaderboardSummaryDetailed other = (LeaderboardSummaryDetailed) obj;
            // The checks run field by field in alphabetical order and return false at the first
            // mismatch. The order affects only speed, not the result.
            if (!Objects.equals(this.accumulationMethod, other.accumulationMethod)) {
                return false;
            } else if (!Objects.equals(this.bannerUrl, other.bannerUrl)) {
                return false;
            } else if (!Objects.equals(this.boostBasedPrizes, other.boostBasedPrizes)) {
                return false;
            } else if (!Objects.equals(this.customAttributes, other.customAttributes)) {
                return false;
            } else if (!Objects.equals(this.description, other.description)) {
                return false;
            } else if (!Objects.equals(this.displayName, other.displayName)) {
                return false;
            } else if (!Objects.equals(this.eligibleGames, other.eligibleGames)) {
                return false;
            } else if (!Objects.equals(this.eventBasedPrizes, other.eventBasedPrizes)) {
                return false;
            } else if (!Objects.equals(this.eventCountLimit, other.eventCountLimit)) {
                return false;
            } else if (!Objects.equals(this.gamingContextInfo, other.gamingContextInfo)) {
                return false;
            } else if (!Objects.equals(this.gamingContextRules, other.gamingContextRules)) {
                return false;
            } else if (!Objects.equals(this.howToEarnPoints, other.howToEarnPoints)) {
                return false;
            } else if (!Objects.equals(this.leaderboardEndTime, other.leaderboardEndTime)) {
                return false;
            } else if (!Objects.equals(this.leaderboardId, other.leaderboardId)) {
                return false;
            } else if (!Objects.equals(this.leaderboardRules, other.leaderboardRules)) {
                return false;
            } else if (!Objects.equals(this.leaderboardStartTime, other.leaderboardStartTime)) {
                return false;
            } else if (!Objects.equals(this.maxParticipantsCount, other.maxParticipantsCount)) {
                return false;
            } else if (!Objects.equals(this.millisecondsTillLeaderboardEnd, other.millisecondsTillLeaderboardEnd)) {
                return false;
            } else if (!Objects.equals(this.millisecondsTillLeaderboardStart, other.millisecondsTillLeaderboardStart)) {
                return false;
            } else if (!Objects.equals(this.millisecondsTillRegistrationEnd, other.millisecondsTillRegistrationEnd)) {
                return false;
            } else if (!Objects.equals(this.millisecondsTillRegistrationStart, other.millisecondsTillRegistrationStart)) {
                return false;
            } else if (!Objects.equals(this.minParticipantsCount, other.minParticipantsCount)) {
                return false;
            } else if (!Objects.equals(this.minPointsForPrizeIssue, other.minPointsForPrizeIssue)) {
                return false;
            } else if (!Objects.equals(this.missionCount, other.missionCount)) {
                return false;
            } else if (!Objects.equals(this.missionsCountBasedPrizes, other.missionsCountBasedPrizes)) {
                return false;
            } else if (!Objects.equals(this.name, other.name)) {
                return false;
            } else if (!Objects.equals(this.participantsCount, other.participantsCount)) {
                return false;
            } else if (!Objects.equals(this.pointBasedPrizes, other.pointBasedPrizes)) {
                // List.equals is order sensitive, so the same prizes listed in a different order
                // make the summaries unequal.
                return false;
            } else if (!Objects.equals(this.prizes, other.prizes)) {
                return false;
            } else if (this.product != other.product) {
                return false;
            } else if (!Objects.equals(this.registrationEndTime, other.registrationEndTime)) {
                return false;
            } else if (!Objects.equals(this.registrationStartTime, other.registrationStartTime)) {
                return false;
            } else if (!Objects.equals(this.registrationStatus, other.registrationStatus)) {
                return false;
            } else if (!Objects.equals(this.status, other.status)) {
                return false;
            } else if (!Objects.equals(this.termsAndConditionsUrl, other.termsAndConditionsUrl)) {
                return false;
            } else if (!Objects.equals(this.topScoresCount, other.topScoresCount)) {
                return false;
            } else if (!Objects.equals(this.useCasinoDefaultURL, other.useCasinoDefaultURL)) {
                return false;
            } else if (!Objects.equals(this.widgetExternalPageUrl, other.widgetExternalPageUrl)) {
                return false;
            } else if (!Objects.equals(this.widgetIconUrl, other.widgetIconUrl)) {
                return false;
            } else if (!Objects.equals(this.showRankPrizes, other.showRankPrizes)) {
                return false;
            } else if (!Objects.equals(this.showPointsPrizes, other.showPointsPrizes)) {
                return false;
            } else if (!Objects.equals(this.showEventPrizes, other.showEventPrizes)) {
                return false;
            } else if (!Objects.equals(this.showBoostPrizes, other.showBoostPrizes)) {
                return false;
            } else {
                // The last comparison's result is returned directly, since every earlier field has
                // already matched.
                return Objects.equals(this.showMissionsCountPrizes, other.showMissionsCountPrizes);
            }
        } else {
            // A null argument or an object of any other class ends up here.
            return false;
        }
    }

    /**
     * Getters return the stored reference itself. For list fields this means changes made through
     * the returned list change this object, and its hash along with it.
     */
    public String getAccumulationMethod() {
        return this.accumulationMethod;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public List<BoostBasedPrizeSummary> getBoostBasedPrizes() {
        return this.boostBasedPrizes;
    }

    public List<CustomAttribute> getCustomAttributes() {
        return this.customAttributes;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * The returned list is the very one passed to setEligibleGames or assigned to the field, not a
     * copy, and it may be null.
     */
    public List<String> getEligibleGames() {
        return this.eligibleGames;
    }

    public List<ValueBasedPrizeSummary> getEventBasedPrizes() {
        return this.eventBasedPrizes;
    }

    public Integer getEventCountLimit() {
        return this.eventCountLimit;
    }

    public GamingContextInfo getGamingContextInfo() {
        return this.gamingContextInfo;
    }

    public List<AccumulationRule> getGamingContextRules() {
        return this.gamingContextRules;
    }

    public String getHowToEarnPoints() {
        return this.howToEarnPoints;
    }

    public String getLeaderboardEndTime() {
        return this.leaderboardEndTime;
    }

    public Long getLeaderboardId() {
        return this.leaderboardId;
    }

    public List<AccumulationRule> getLeaderboardRules() {
        return this.leaderboardRules;
    }

    public String getLeaderboardStartTime() {
        return this.leaderboardStartTime;
    }

    public Integer getMaxParticipantsCount() {
        return this.maxParticipantsCount;
    }

    /**
     * Returns the stored Long as is. Null has to be checked before unboxing, or a
     * NullPointerException follows.
     */
    public Long getMillisecondsTillLeaderboardEnd() {
        return this.millisecondsTillLeaderboardEnd;
    }

    public Long getMillisecondsTillLeaderboardStart() {
        return this.millisecondsTillLeaderboardStart;
    }

    public Long getMillisecondsTillRegistrationEnd() {
        return this.millisecondsTillRegistrationEnd;
    }

    public Long getMillisecondsTillRegistrationStart() {
        return this.millisecondsTillRegistrationStart;
    }

    public Integer getMinParticipantsCount() {
        return this.minParticipantsCount;
    }

    public BigDecimal getMinPointsForPrizeIssue() {
        return this.minPointsForPrizeIssue;
    }

    public Integer getMissionCount() {
        return this.missionCount;
    }

    public List<MissionsCountBasedPrizeSummary> getMissionsCountBasedPrizes() {
        return this.missionsCountBasedPrizes;
    }

    public String getName() {
        return this.name;
    }

    public Integer getParticipantsCount() {
        return this.participantsCount;
    }

    public List<ValueBasedPrizeSummary> getPointBasedPrizes() {
        return this.pointBasedPrizes;
    }

    public List<LeaderboardPrizeSummary> getPrizes() {
        return this.prizes;
    }

    public Product getProduct() {
        return this.product;
    }

    public String getRegistrationEndTime() {
        return this.registrationEndTime;
    }

    public String getRegistrationStartTime() {
        return this.registrationStartTime;
    }

    public String getRegistrationStatus() {
        return this.registrationStatus;
    }

    /**
     * Returns FALSE by default, but can return null if a setter or a direct assignment stored
     * null. Unboxing that into a primitive boolean throws NullPointerException.
     */
    public Boolean getShowBoostPrizes() {
        return this.showBoostPrizes;
    }

    public Boolean getShowEventPrizes() {
        return this.showEventPrizes;
    }

    public Boolean getShowMissionsCountPrizes() {
        return this.showMissionsCountPrizes;
    }

    public Boolean getShowPointsPrizes() {
        return this.showPointsPrizes;
    }

    public Boolean getShowRankPrizes() {
        return this.showRankPrizes;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTermsAndConditionsUrl() {
        return this.termsAndConditionsUrl;
    }

    public Integer getTopScoresCount() {
        return this.topScoresCount;
    }

    /**
     * May be null, since this field has no default.
     */
    public Boolean getUseCasinoDefaultURL() {
        return this.useCasinoDefaultURL;
    }

    public String getWidgetExternalPageUrl() {
        return this.widgetExternalPageUrl;
    }

    public String getWidgetIconUrl() {
        return this.widgetIconUrl;
    }

    /**
     * Uses the usual polynomial scheme: start with leaderboardId's hash, then for each further
     * field compute result = 31 * result + fieldHash, with a null field contributing 0. The same
     * 44 fields as in equals take part, so equal objects produce equal hashes.
     */
    public int hashCode() {
        // Worked example: leaderboardId 5L hashes to 5. With name null, the next step gives 31*5 +
        // 0 = 155, and each later field multiplies the running total by 31 again. Overflow simply
        // wraps around, as int arithmetic does.
        int result = this.leaderboardId != null ? this.leaderboardId.hashCode() : 0;
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.howToEarnPoints != null ? this.howToEarnPoints.hashCode() : 0);
        result = 31 * result + (this.eligibleGames != null ? this.eligibleGames.hashCode() : 0);
        result = 31 * result + (this.leaderboardRules != null ? this.leaderboardRules.hashCode() : 0);
        result = 31 * result + (this.gamingContextRules != null ? this.gamingContextRules.hashCode() : 0);
        result = 31 * result + (this.prizes != null ? this.prizes.hashCode() : 0);
        result = 31 * result + (this.showRankPrizes != null ? this.showRankPrizes.hashCode() : 0);
        result = 31 * result + (this.pointBasedPrizes != null ? this.pointBasedPrizes.hashCode() : 0);
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, so flipping a show flag always
        // changes the hash, while a null flag contributes 0.
        result = 31 * result + (this.showPointsPrizes != null ? this.showPointsPrizes.hashCode() : 0);
        result = 31 * result + (this.eventBasedPrizes != null ? this.eventBasedPrizes.hashCode() : 0);
        result = 31 * result + (this.showEventPrizes != null ? this.showEventPrizes.hashCode() : 0);
        result = 31 * result + (this.boostBasedPrizes != null ? this.boostBasedPrizes.hashCode() : 0);
        result = 31 * result + (this.showBoostPrizes != null ? this.showBoostPrizes.hashCode() : 0);
        result = 31 * result + (this.missionsCountBasedPrizes != null ? this.missionsCountBasedPrizes.hashCode() : 0);
        result = 31 * result + (this.showMissionsCountPrizes != null ? this.showMissionsCountPrizes.hashCode() : 0);
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        result = 31 * result + (this.minPointsForPrizeIssue != null ? this.minPointsForPrizeIssue.hashCode() : 0);
        result = 31 * result + (this.gamingContextInfo != null ? this.gamingContextInfo.hashCode() : 0);
        result = 31 * result + (this.leaderboardStartTime != null ? this.leaderboardStartTime.hashCode() : 0);
        result = 31 * result + (this.millisecondsTillLeaderboardStart != null ? this.millisecondsTillLeaderboardStart.hashCode() : 0);
        result = 31 * result + (this.leaderboardEndTime != null ? this.leaderboardEndTime.hashCode() : 0);
        result = 31 * result + (this.millisecondsTillLeaderboardEnd != null ? this.millisecondsTillLeaderboardEnd.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + (this.registrationStartTime != null ? this.registrationStartTime.hashCode() : 0);
        result = 31 * result + (this.millisecondsTillRegistrationStart != null ? this.millisecondsTillRegistrationStart.hashCode() : 0);
        result = 31 * result + (this.registrationEndTime != null ? this.registrationEndTime.hashCode() : 0);
        result = 31 * result + (this.millisecondsTillRegistrationEnd != null ? this.millisecondsTillRegistrationEnd.hashCode() : 0);
        result = 31 * result + (this.registrationStatus != null ? this.registrationStatus.hashCode() : 0);
        result = 31 * result + (this.eventCountLimit != null ? this.eventCountLimit.hashCode() : 0);
        result = 31 * result + (this.accumulationMethod != null ? this.accumulationMethod.hashCode() : 0);
        result = 31 * result + (this.topScoresCount != null ? this.topScoresCount.hashCode() : 0);
        result = 31 * result + (this.missionCount != null ? this.missionCount.hashCode() : 0);
        result = 31 * result + (this.maxParticipantsCount != null ? this.maxParticipantsCount.hashCode() : 0);
        result = 31 * result + (this.minParticipantsCount != null ? this.minParticipantsCount.hashCode() : 0);
        result = 31 * result + (this.participantsCount != null ? this.participantsCount.hashCode() : 0);
        // Objects with the same product reference always get the same hash here, which is all the
        // identity check in equals needs.
        result = 31 * result + (this.product != null ? this.product.hashCode() : 0);
        result = 31 * result + (this.displayName != null ? this.displayName.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.useCasinoDefaultURL != null ? this.useCasinoDefaultURL.hashCode() : 0);
        result = 31 * result + (this.widgetIconUrl != null ? this.widgetIconUrl.hashCode() : 0);
        result = 31 * result + (this.widgetExternalPageUrl != null ? this.widgetExternalPageUrl.hashCode() : 0);
        result = 31 * result + (this.bannerUrl != null ? this.bannerUrl.hashCode() : 0);
        result = 31 * result + (this.termsAndConditionsUrl != null ? this.termsAndConditionsUrl.hashCode() : 0);
        result = 31 * result + (this.customAttributes != null ? this.customAttributes.hashCode() : 0);
        // The field order here differs from the order in equals, which is fine because only the
        // set of fields has to agree.
        return result;
    }

    /**
     * Each setter stores its argument without any check and returns this. This allows chaining
     * such as new LeaderboardSummaryDetailed().setLeaderboardId(5L).setName("x").
     */
    public LeaderboardSummaryDetailed setAccumulationMethod(String accumulationMethod) {
        this.accumulationMethod = accumulationMethod;
        return this;
    }

    public LeaderboardSummaryDetailed setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        return this;
    }

    /**
     * Stores the caller's list reference, so the caller and this object share the list from then
     * on.
     */
    public LeaderboardSummaryDetailed setBoostBasedPrizes(List<BoostBasedPrizeSummary> boostBasedPrizes) {
        this.boostBasedPrizes = boostBasedPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setCustomAttributes(List<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }

    public LeaderboardSummaryDetailed setDescription(String description) {
        this.description = description;
        return this;
    }

    public LeaderboardSummaryDetailed setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public LeaderboardSummaryDetailed setEligibleGames(List<String> eligibleGames) {
        this.eligibleGames = eligibleGames;
        return this;
    }

    public LeaderboardSummaryDetailed setEventBasedPrizes(List<ValueBasedPrizeSummary> eventBasedPrizes) {
        this.eventBasedPrizes = eventBasedPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setEventCountLimit(Integer eventCountLimit) {
        this.eventCountLimit = eventCountLimit;
        return this;
    }

    public LeaderboardSummaryDetailed setGamingContextInfo(GamingContextInfo gamingContextInfo) {
        this.gamingContextInfo = gamingContextInfo;
        return this;
    }

    public LeaderboardSummaryDetailed setGamingContextRules(List<AccumulationRule> gamingContextRules) {
        this.gamingContextRules = gamingContextRules;
        return this;
    }

    public LeaderboardSummaryDetailed setHowToEarnPoints(String howToEarnPoints) {
        this.howToEarnPoints = howToEarnPoints;
        return this;
    }

    public LeaderboardSummaryDetailed setLeaderboardEndTime(String leaderboardEndTime) {
        this.leaderboardEndTime = leaderboardEndTime;
        return this;
    }

    /**
     * Null and any Long value are accepted. Nothing here enforces uniqueness or a positive id.
     */
    public LeaderboardSummaryDetailed setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }

    public LeaderboardSummaryDetailed setLeaderboardRules(List<AccumulationRule> leaderboardRules) {
        this.leaderboardRules = leaderboardRules;
        return this;
    }

    public LeaderboardSummaryDetailed setLeaderboardStartTime(String leaderboardStartTime) {
        this.leaderboardStartTime = leaderboardStartTime;
        return this;
    }

    public LeaderboardSummaryDetailed setMaxParticipantsCount(Integer maxParticipantsCount) {
        this.maxParticipantsCount = maxParticipantsCount;
        return this;
    }

    /**
     * The countdown setters take any Long, including negative values and null, and do not relate
     * the value to the matching time string.
     */
    public LeaderboardSummaryDetailed setMillisecondsTillLeaderboardEnd(Long millisecondsTillLeaderboardEnd) {
        this.millisecondsTillLeaderboardEnd = millisecondsTillLeaderboardEnd;
        return this;
    }

    public LeaderboardSummaryDetailed setMillisecondsTillLeaderboardStart(Long millisecondsTillLeaderboardStart) {
        this.millisecondsTillLeaderboardStart = millisecondsTillLeaderboardStart;
        return this;
    }

    public LeaderboardSummaryDetailed setMillisecondsTillRegistrationEnd(Long millisecondsTillRegistrationEnd) {
        this.millisecondsTillRegistrationEnd = millisecondsTillRegistrationEnd;
        return this;
    }

    public LeaderboardSummaryDetailed setMillisecondsTillRegistrationStart(Long millisecondsTillRegistrationStart) {
        this.millisecondsTillRegistrationStart = millisecondsTillRegistrationStart;
        return this;
    }

    /**
     * The minimum and maximum participant counts are set independently, and nothing checks that
     * the minimum stays at or below the maximum.
     */
    public LeaderboardSummaryDetailed setMinParticipantsCount(Integer minParticipantsCount) {
        this.minParticipantsCount = minParticipantsCount;
        return this;
    }

    public LeaderboardSummaryDetailed setMinPointsForPrizeIssue(BigDecimal minPointsForPrizeIssue) {
        this.minPointsForPrizeIssue = minPointsForPrizeIssue;
        return this;
    }

    public LeaderboardSummaryDetailed setMissionCount(Integer missionCount) {
        this.missionCount = missionCount;
        return this;
    }

    public LeaderboardSummaryDetailed setMissionsCountBasedPrizes(List<MissionsCountBasedPrizeSummary> missionsCountBasedPrizes) {
        this.missionsCountBasedPrizes = missionsCountBasedPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setName(String name) {
        this.name = name;
        return this;
    }

    public LeaderboardSummaryDetailed setParticipantsCount(Integer participantsCount) {
        this.participantsCount = participantsCount;
        return this;
    }

    public LeaderboardSummaryDetailed setPointBasedPrizes(List<ValueBasedPrizeSummary> pointBasedPrizes) {
        this.pointBasedPrizes = pointBasedPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setPrizes(List<LeaderboardPrizeSummary> prizes) {
        this.prizes = prizes;
        return this;
    }

    /**
     * The instance passed in is what equals later compares by identity.
     */
    public LeaderboardSummaryDetailed setProduct(Product product) {
        this.product = product;
        return this;
    }

    public LeaderboardSummaryDetailed setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
        return this;
    }

    public LeaderboardSummaryDetailed setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
        return this;
    }

    public LeaderboardSummaryDetailed setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
        return this;
    }

    /**
     * Passing null here replaces the FALSE default. From then on the getter returns null, and
     * equals treats this instance as different from one whose flag is still FALSE.
     */
    public LeaderboardSummaryDetailed setShowBoostPrizes(Boolean showBoostPrizes) {
        this.showBoostPrizes = showBoostPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setShowEventPrizes(Boolean showEventPrizes) {
        this.showEventPrizes = showEventPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setShowMissionsCountPrizes(Boolean showMissionsCountPrizes) {
        this.showMissionsCountPrizes = showMissionsCountPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setShowPointsPrizes(Boolean showPointsPrizes) {
        this.showPointsPrizes = showPointsPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setShowRankPrizes(Boolean showRankPrizes) {
        this.showRankPrizes = showRankPrizes;
        return this;
    }

    public LeaderboardSummaryDetailed setStatus(String status) {
        this.status = status;
        return this;
    }

    public LeaderboardSummaryDetailed setTermsAndConditionsUrl(String termsAndConditionsUrl) {
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        return this;
    }

    public LeaderboardSummaryDetailed setTopScoresCount(Integer topScoresCount) {
        this.topScoresCount = topScoresCount;
        return this;
    }

    /**
     * Null is allowed and is the default for this flag, unlike the show flags.
     */
    public LeaderboardSummaryDetailed setUseCasinoDefaultURL(Boolean useCasinoDefaultURL) {
        this.useCasinoDefaultURL = useCasinoDefaultURL;
        return this;
    }

    public LeaderboardSummaryDetailed setWidgetExternalPageUrl(String widgetExternalPageUrl) {
        this.widgetExternalPageUrl = widgetExternalPageUrl;
        return this;
    }

    /**
     * Last fluent setter. Like the others, it returns this so it can sit anywhere in a chain of
     * calls.
     */
    public LeaderboardSummaryDetailed setWidgetIconUrl(String widgetIconUrl) {
        this.widgetIconUrl = widgetIconUrl;
        return this;
    }
}
