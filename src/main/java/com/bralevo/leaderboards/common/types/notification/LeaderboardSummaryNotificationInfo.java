/*
 * Holds one leaderboard's summary as a notification payload on top of inherited error-response
 * state: its schedule, status, a participant's standing and score, rule lists, event and mission
 * counters, top scores, a product and display text. Values go in through public fields or chained
 * setters and come out through plain getters, and no member computes, checks or reconciles one
 * value against another. equals and hashCode both walk all 29 fields declared here in the same
 * order and leave out the inherited state.
 */
package com.bralevo.leaderboards.common.types.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.leaderboards.common.types.domain.AccumulationRule;
import com.bralevo.leaderboards.common.types.domain.CustomAttribute;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.RuleTriggerCount;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.math.BigDecimal;
import java.util.List;

public class LeaderboardSummaryNotificationInfo extends ResponseErrorInfo<LeaderboardSummaryNotificationInfo> implements IInfo{

    /**
     * Fixed version id for Java serialization; changing it makes forms serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The fields are public, so callers can assign them directly and skip the setters; both routes
     * feed equals and hashCode the same way.
     */
    public Long leaderboardId;
    /**
     * The start and end moments are kept twice, as text and as millisecond offsets, and nothing
     * here keeps the two forms consistent or parses the text.
     */
    public String leaderboardStartTime;
    public Long millisecondsTillLeaderboardStart;
    public String leaderboardEndTime;
    public Long millisecondsTillLeaderboardEnd;
    public String status;
    public String registrationStatus;
    /**
     * Boxed, so null is a third state distinct from false; equals treats null and false as
     * different values.
     */
    public Boolean joined;
    public Integer rank;
    /**
     * BigDecimal equality and hashing take scale into account, so a score of 1.0 and one of 1.00
     * make two summaries unequal.
     */
    public BigDecimal score;
    public List<RuleTriggerCount> ruleTriggerCount;
    public List<AccumulationRule> leaderboardRules;
    public List<AccumulationRule> gamingContextRules;
    /**
     * The limit, used and remaining counters for events, and likewise for missions below, are
     * stored independently; a limit of 10 with a count of 3 does not fill in a remaining value of
     * 7, the caller must supply it.
     */
    public Integer eventCountLimit;
    public Integer eventCount;
    public Integer remainingEventCount;
    public Integer missionCount;
    public Integer missionCountUsed;
    public Integer missionCountRemaining;
    public String accumulationMethod;
    /**
     * topScoresCount is not derived from topScores, so the count and the list size can disagree.
     */
    public Integer topScoresCount;
    public List<BigDecimal> topScores;
    public Integer participantsCount;
    /**
     * Hashed through its hashCode but compared in equals with != by reference, so only the very
     * same Product instance counts as a match there.
     */
    public Product product;
    public String displayName;
    public String description;
    public String bannerUrl;
    public String termsAndConditionsUrl;
    public List<CustomAttribute> customAttributes;

    /**
     * Passes 0 to the ResponseErrorInfo constructor, whose meaning is defined there; every other
     * field starts out null.
     */
    public LeaderboardSummaryNotificationInfo() {
        super(0);
    }

    /**
     * Each getter returns the stored reference unchanged, so a list handed back is the same object
     * this instance holds and changing it alters this object's equals and hashCode results.
     */
    public String getAccumulationMethod() {
        return accumulationMethod;
    }
    public String getBannerUrl() {
        return bannerUrl;
    }
    public List<CustomAttribute> getCustomAttributes() {
        return customAttributes;
    }
    public String getDescription() {
        return description;
    }
    public String getDisplayName() {
        return displayName;
    }
    public Integer getEventCount() {
        return eventCount;
    }
    public Integer getEventCountLimit() {
        return eventCountLimit;
    }
    public List<AccumulationRule> getGamingContextRules() {
        return gamingContextRules;
    }
    public Boolean getJoined() {
        return joined;
    }
    public String getLeaderboardEndTime() {
        return leaderboardEndTime;
    }
    public Long getLeaderboardId() {
        return leaderboardId;
    }
    public List<AccumulationRule> getLeaderboardRules() {
        return leaderboardRules;
    }
    public String getLeaderboardStartTime() {
        return leaderboardStartTime;
    }
    public Long getMillisecondsTillLeaderboardEnd() {
        return millisecondsTillLeaderboardEnd;
    }
    public Long getMillisecondsTillLeaderboardStart() {
        return millisecondsTillLeaderboardStart;
    }
    public Integer getMissionCount() {
        return missionCount;
    }
    public Integer getMissionCountRemaining() {
        return missionCountRemaining;
    }
    public Integer getMissionCountUsed() {
        return missionCountUsed;
    }
    public Integer getParticipantsCount() {
        return participantsCount;
    }
    public Product getProduct() {
        return product;
    }
    public Integer getRank() {
        return rank;
    }
    public String getRegistrationStatus() {
        return registrationStatus;
    }
    public Integer getRemainingEventCount() {
        return remainingEventCount;
    }
    public List<RuleTriggerCount> getRuleTriggerCount() {
        return ruleTriggerCount;
    }
    public BigDecimal getScore() {
        return score;
    }
    public String getStatus() {
        return status;
    }
    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }
    public List<BigDecimal> getTopScores() {
        return topScores;
    }
    public Integer getTopScoresCount() {
        return topScoresCount;
    }

    /**
     * Each setter assigns the field and returns this, so calls chain, for example new
     * LeaderboardSummaryNotificationInfo().setLeaderboardId(7L).setRank(2) yields one object with
     * both values set.
     */
    public LeaderboardSummaryNotificationInfo setAccumulationMethod(String accumulationMethod) {
        this.accumulationMethod = accumulationMethod;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        return this;
    }
    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in this object.
     */
    public LeaderboardSummaryNotificationInfo setCustomAttributes(List<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setDescription(String description) {
        this.description = description;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setEventCountLimit(Integer eventCountLimit) {
        this.eventCountLimit = eventCountLimit;
        return this;
    }
    /**
     * Kept separate from leaderboardRules; both lists are compared and hashed on their own, and
     * element order matters because List equality is positional.
     */
    public LeaderboardSummaryNotificationInfo setGamingContextRules(List<AccumulationRule> gamingContextRules) {
        this.gamingContextRules = gamingContextRules;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setJoined(Boolean joined) {
        this.joined = joined;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setLeaderboardEndTime(String leaderboardEndTime) {
        this.leaderboardEndTime = leaderboardEndTime;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setLeaderboardId(Long leaderboardId) {
        this.leaderboardId = leaderboardId;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setLeaderboardRules(List<AccumulationRule> leaderboardRules) {
        this.leaderboardRules = leaderboardRules;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setLeaderboardStartTime(String leaderboardStartTime) {
        this.leaderboardStartTime = leaderboardStartTime;
        return this;
    }
    /**
     * Takes the offset as given with no sign or range check, and it is not recomputed from
     * leaderboardEndTime.
     */
    public LeaderboardSummaryNotificationInfo setMillisecondsTillLeaderboardEnd(Long millisecondsTillLeaderboardEnd) {
        this.millisecondsTillLeaderboardEnd = millisecondsTillLeaderboardEnd;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setMillisecondsTillLeaderboardStart(Long millisecondsTillLeaderboardStart) {
        this.millisecondsTillLeaderboardStart = millisecondsTillLeaderboardStart;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setMissionCount(Integer missionCount) {
        this.missionCount = missionCount;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setMissionCountRemaining(Integer missionCountRemaining) {
        this.missionCountRemaining = missionCountRemaining;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setMissionCountUsed(Integer missionCountUsed) {
        this.missionCountUsed = missionCountUsed;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setParticipantsCount(Integer participantsCount) {
        this.participantsCount = participantsCount;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setProduct(Product product) {
        this.product = product;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setRank(Integer rank) {
        this.rank = rank;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
        return this;
    }
    /**
     * No check that the value matches eventCountLimit minus eventCount, and null is accepted like
     * any other value.
     */
    public LeaderboardSummaryNotificationInfo setRemainingEventCount(Integer remainingEventCount) {
        this.remainingEventCount = remainingEventCount;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setRuleTriggerCount(List<RuleTriggerCount> ruleTriggerCount) {
        this.ruleTriggerCount = ruleTriggerCount;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setScore(BigDecimal score) {
        this.score = score;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setStatus(String status) {
        this.status = status;
        return this;
    }
    public LeaderboardSummaryNotificationInfo setTermsAndConditionsUrl(String termsAndConditionsUrl) {
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        return this;
    }
    /**
     * The scores are stored in the given order and that order takes part in equality, so the same
     * scores in a different order make two summaries unequal.
     */
    public LeaderboardSummaryNotificationInfo setTopScores(List<BigDecimal> topScores) {
        this.topScores = topScores;
        return this;
    }
    /**
     * Accepts any value, including one that differs from the size of topScores.
     */
    public LeaderboardSummaryNotificationInfo setTopScoresCount(Integer topScoresCount) {
        this.topScoresCount = topScoresCount;
        return this;
    }

    /**
     * Folds the fields into one int with the usual multiply-by-31 scheme; int arithmetic wraps
     * silently on overflow, which is expected here.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0, so it still advances the running value by the factor of 31
        // in the next step; with leaderboardId 5 and leaderboardStartTime "a", whose hash is 97,
        // the first two steps give 5 and then 31 times 5 plus 97, which is 252.
        int result = leaderboardId != null ? leaderboardId.hashCode() : 0;
        result = 31 * result + (leaderboardStartTime != null ? leaderboardStartTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillLeaderboardStart != null ? millisecondsTillLeaderboardStart.hashCode() : 0);
        result = 31 * result + (leaderboardEndTime != null ? leaderboardEndTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillLeaderboardEnd != null ? millisecondsTillLeaderboardEnd.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (registrationStatus != null ? registrationStatus.hashCode() : 0);
        result = 31 * result + (joined != null ? joined.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        result = 31 * result + (score != null ? score.hashCode() : 0);
        // List hashCode combines its elements' hash codes, so the element classes decide how rule
        // counts and rules hash.
        result = 31 * result + (ruleTriggerCount != null ? ruleTriggerCount.hashCode() : 0);
        result = 31 * result + (leaderboardRules != null ? leaderboardRules.hashCode() : 0);
        result = 31 * result + (gamingContextRules != null ? gamingContextRules.hashCode() : 0);
        result = 31 * result + (eventCountLimit != null ? eventCountLimit.hashCode() : 0);
        result = 31 * result + (eventCount != null ? eventCount.hashCode() : 0);
        result = 31 * result + (remainingEventCount != null ? remainingEventCount.hashCode() : 0);
        result = 31 * result + (missionCount != null ? missionCount.hashCode() : 0);
        result = 31 * result + (missionCountUsed != null ? missionCountUsed.hashCode() : 0);
        result = 31 * result + (missionCountRemaining != null ? missionCountRemaining.hashCode() : 0);
        result = 31 * result + (accumulationMethod != null ? accumulationMethod.hashCode() : 0);
        result = 31 * result + (topScoresCount != null ? topScoresCount.hashCode() : 0);
        result = 31 * result + (topScores != null ? topScores.hashCode() : 0);
        result = 31 * result + (participantsCount != null ? participantsCount.hashCode() : 0);
        // Uses Product's own hashCode even though equals matches product by reference; equal
        // summaries share the same Product instance, so they still hash alike.
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (bannerUrl != null ? bannerUrl.hashCode() : 0);
        result = 31 * result + (termsAndConditionsUrl != null ? termsAndConditionsUrl.hashCode() : 0);
        // The last field added; the field order here matches equals, and any new field must join
        // both methods to keep equal objects hashing alike.
        result = 31 * result + (customAttributes != null ? customAttributes.hashCode() : 0);
        return result;
    }
    /**
     * Compares the same 29 fields as hashCode, one by one, returning false at the first mismatch,
     * and ignores any state held by the parent class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        LeaderboardSummaryNotificationInfo that = (LeaderboardSummaryNotificationInfo) o;

        // Null-safe pattern repeated for each field: when this side is non-null its equals
        // decides, otherwise the other side must also be null.
        if (leaderboardId != null ? !leaderboardId.equals(that.leaderboardId) : that.leaderboardId != null)
            return false;
        if (leaderboardStartTime != null ? !leaderboardStartTime.equals(that.leaderboardStartTime) : that.leaderboardStartTime != null)
            return false;
        if (millisecondsTillLeaderboardStart != null ? !millisecondsTillLeaderboardStart.equals(that.millisecondsTillLeaderboardStart) : that.millisecondsTillLeaderboardStart != null)
            return false;
        if (leaderboardEndTime != null ? !leaderboardEndTime.equals(that.leaderboardEndTime) : that.leaderboardEndTime != null)
            return false;
        if (millisecondsTillLeaderboardEnd != null ? !millisecondsTillLeaderboardEnd.equals(that.millisecondsTillLeaderboardEnd) : that.millisecondsTillLeaderboardEnd != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null)
            return false;
        if (registrationStatus != null ? !registrationStatus.equals(that.registrationStatus) : that.registrationStatus != null)
            return false;
        if (joined != null ? !joined.equals(that.joined) : that.joined != null)
            return false;
        if (rank != null ? !rank.equals(that.rank) : that.rank != null)
            return false;
        // The BigDecimal scale rule from the field applies here: 2.5 and 2.50 fail this check.
        if (score != null ? !score.equals(that.score) : that.score != null)
            return false;
        if (ruleTriggerCount != null ? !ruleTriggerCount.equals(that.ruleTriggerCount) : that.ruleTriggerCount != null)
            return false;
        if (leaderboardRules != null ? !leaderboardRules.equals(that.leaderboardRules) : that.leaderboardRules != null)
            return false;
        if (gamingContextRules != null ? !gamingContextRules.equals(that.gamingContextRules) : that.gamingContextRules != null)
            return false;
        if (eventCountLimit != null ? !eventCountLimit.equals(that.eventCountLimit) : that.eventCountLimit != null)
            return false;
        if (eventCount != null ? !eventCount.equals(that.eventCount) : that.eventCount != null)
            return false;
        if (remainingEventCount != null ? !remainingEventCount.equals(that.remainingEventCount) : that.remainingEventCount != null)
            return false;
        if (missionCount != null ? !missionCount.equals(that.missionCount) : that.missionCount != null)
            return false;
        if (missionCountUsed != null ? !missionCountUsed.equals(that.missionCountUsed) : that.missionCountUsed != null)
            return false;
        if (missionCountRemaining != null ? !missionCountRemaining.equals(that.missionCountRemaining) : that.missionCountRemaining != null)
            return false;
        if (accumulationMethod != null ? !accumulationMethod.equals(that.accumulationMethod) : that.accumulationMethod != null)
            return false;
        if (topScoresCount != null ? !topScoresCount.equals(that.topScoresCount) : that.topScoresCount != null)
            return false;
        if (topScores != null ? !topScores.equals(that.topScores) : that.topScores != null)
            return false;
        if (participantsCount != null ? !participantsCount.equals(that.participantsCount) : that.participantsCount != null)
            return false;
        // Reference comparison: two distinct Product objects with the same content make the
        // summaries unequal, and two nulls pass.
        if (product != that.product) return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (bannerUrl != null ? !bannerUrl.equals(that.bannerUrl) : that.bannerUrl != null)
            return false;
        if (termsAndConditionsUrl != null ? !termsAndConditionsUrl.equals(that.termsAndConditionsUrl) : that.termsAndConditionsUrl != null)
            return false;
        // Decides the final field directly, so reaching this line means every earlier field
        // already matched.
        return customAttributes != null ? customAttributes.equals(that.customAttributes) : that.customAttributes == null;

    }
    
}
