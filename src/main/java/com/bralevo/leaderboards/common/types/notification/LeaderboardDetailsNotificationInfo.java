package com.bralevo.leaderboards.common.types.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.leaderboards.common.types.domain.AccumulationRule;
import com.bralevo.leaderboards.common.types.domain.CompetitorTableItem;
import com.bralevo.leaderboards.common.types.domain.CustomAttribute;
import com.bralevo.leaderboards.common.types.domain.Product;
import com.bralevo.leaderboards.common.types.domain.RuleTriggerCount;
import com.bralevo.leaderboards.common.types.response.ResponseErrorInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Representation of notification that contains leaderboard
 * details.
 *
 */
public class LeaderboardDetailsNotificationInfo extends ResponseErrorInfo<LeaderboardDetailsNotificationInfo>
    implements IInfo {

    /** Serial version UID */
    private static final long serialVersionUID = 1L;

    /** Leaderboard id */
    public Long leaderboardId;
    /** Timestamp of leaderboard start */
    public String leaderboardStartTime;
    /** Milliseconds until leaderboard start */
    public Long millisecondsTillLeaderboardStart;
    /** Timestamp of leaderboard end */
    public String leaderboardEndTime;
    /** Milliseconds until leaderboard end */
    public Long millisecondsTillLeaderboardEnd;
    /** Leaderboard status */
    public String status;
    /** Player's registration status */
    public String registrationStatus;
    /** Flag whether player is joined to leaderboard */
    public Boolean joined;
    /** Player's rank */
    public Integer rank;
    /** Player's score */
    public BigDecimal score;
    /** Player's rule trigger counts */
    public List<RuleTriggerCount> ruleTriggerCount;
    /** List of the leaderboard rules */
    public List<AccumulationRule> leaderboardRules;
    /** Event count limit */
    public Integer eventCountLimit;
    /** Current player event count */
    public Integer eventCount;
    /** Remaining count of events player can trigger */
    public Integer remainingEventCount;
    /** Mission count of player */
    public Integer missionCount;
    /** Mission count used by player */
    public Integer missionCountUsed;
    /** Remaining count of missions available */
    public Integer missionCountRemaining;
    /** Accumulation method, how next leaderboard rank is calculated in relation to previous */
    public String accumulationMethod;
    /** Count of top scores which are sent to the client */
    public Integer topScoresCount;
    /** List of the top scores */
    public List<BigDecimal> topScores;
    /** List of player peers */
    public List<CompetitorTableItem> competitorsTable;
    /** Index of current player in competitorsTable list */
    public Integer currentPlayerIndex;
    /** Count of all participants of the leaderboard */
    public Integer participantsCount;
    /** Product info */
    public Product product;
    /** Leaderboard name */
    public String displayName;
    /** Leaderboard description */
    public String description;
    /** Path to the banner image of leaderboard */
    public String bannerUrl;
    /** Leaderboard terms and conditions link */
    public String termsAndConditionsUrl;
    /** Dynamic attributes of leaderboard */
    public List<CustomAttribute> customAttributes;

    /**
     * Creates an empty notification info with error code 0.
     */
    public LeaderboardDetailsNotificationInfo() {
        // The error code is fixed at 0 here, so a fresh instance reads as a non-error notification
        // until the error part is changed through ResponseErrorInfo.
        super(0);
    }

    /**
     * Get leaderboard id.
     *
     * @return leaderboard id
     */
    public Long getLeaderboardId() {
        return leaderboardId;
    }

    /**
     * Get leaderboard start timestamp.
     *
     * @return leaderboard start timestamp
     */
    public String getLeaderboardStartTime() {
        return leaderboardStartTime;
    }

    /**
     * Get milliseconds until leaderboard start.
     *
     * @return milliseconds until leaderboard start
     */
    public Long getMillisecondsTillLeaderboardStart() {
        return millisecondsTillLeaderboardStart;
    }

    /**
     * Get leaderboard end timestamp.
     *
     * @return leaderboard end timestamp
     */
    public String getLeaderboardEndTime() {
        return leaderboardEndTime;
    }

    /**
     * Get milliseconds until leaderboard end.
     *
     * @return milliseconds until leaderboard end
     */
    public Long getMillisecondsTillLeaderboardEnd() {
        return millisecondsTillLeaderboardEnd;
    }

    /**
     * Get leaderboard status.
     *
     * @return leaderboard status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Get registration status for player.
     *
     * @return registration status for player
     */
    public String getRegistrationStatus() {
        return registrationStatus;
    }

    /**
     * Get boolean which tells if player is joined to the leaderboard.
     *
     * @return flag whether player is joined
     */
    public Boolean getJoined() {
        return joined;
    }

    /**
     * Get rank of player on leaderboard.
     *
     * @return rank of player on leaderboard
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * Get score of player on leaderboard.
     *
     * @return score of player on leaderboard
     */
    public BigDecimal getScore() {
        return score;
    }

    /**
     * Get player's rule trigger counts.
     *
     * @return player's rule trigger counts
     */
    public List<RuleTriggerCount> getRuleTriggerCount() {
        // The stored list is returned itself, not a copy, so changes made through it alter this
        // object.
        return ruleTriggerCount;
    }

    /**
     * Get list of the leaderboard rules.
     *
     * @return list of the leaderboard rules
     */
    public List<AccumulationRule> getLeaderboardRules() {
        return leaderboardRules;
    }

    /**
     * Get event count limit.
     *
     * @return maximum amount of events player
     *         can trigger on this leaderboard
     */
    public Integer getEventCountLimit() {
        return eventCountLimit;
    }

    /**
     * Get current player event count.
     *
     * @return current player event count
     */
    public Integer getEventCount() {
        return eventCount;
    }

    /**
     * Get remaining count of events player can trigger.
     *
     * @return details of remaining count of events player can trigger
     */
    public Integer getRemainingEventCount() {
        return remainingEventCount;
    }

    /**
     * Get mission count of player.
     *
     * @return mission count of player
     */
    public Integer getMissionCount() {
        return missionCount;
    }

    /**
     * Get mission count used by player.
     *
     * @return mission count used by player
     */
    public Integer getMissionCountUsed() {
        return missionCountUsed;
    }

    /**
     * Get remaining count of missions available.
     *
     * @return remaining count of missions available
     */
    public Integer getMissionCountRemaining() {
        return missionCountRemaining;
    }

    /**
     * Get accumulation method, how next leaderboard rank is calculated in relation to previous.
     *
     * @return Accumulation method, how next leaderboard rank is calculated in relation to previous
     */
    public String getAccumulationMethod() {
        return accumulationMethod;
    }

    /**
     * Get count of top scores which are sent to the client.
     *
     * @return count of top scores which are sent to the client
     */
    public Integer getTopScoresCount() {
        return topScoresCount;
    }

    /**
     * Get list of the top scores.
     *
     * @return list of the top scores
     */
    public List<BigDecimal> getTopScores() {
        return topScores;
    }

    /**
     * Get list of the player competitors.
     *
     * @return list of the player competitors
     */
    public List<CompetitorTableItem> getCompetitorsTable() {
        // The stored list is returned itself, so changes made through it alter this object and its
        // hash.
        return competitorsTable;
    }

    /**
     * Get index of the current player from the player's competitors list.
     *
     * @return index of the current player from the player's competitors list
     */
    public Integer getCurrentPlayerIndex() {
        return currentPlayerIndex;
    }

    /**
     * Get count of all participants.
     *
     * @return count of all participants
     */
    public Integer getParticipantsCount() {
        return participantsCount;
    }

    /**
     * Get product info.
     *
     * @return product info
     */
    public Product getProduct() {
        return product;
    }

    /**
     * Get leaderboard name.
     *
     * @return leaderboard name
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Get leaderboard description.
     *
     * @return leaderboard description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get path to the banner image of leaderboard.
     *
     * @return path to the banner image of leaderboard
     */
    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * Get leaderboard terms and conditions link.
     *
     * @return leaderboard terms and conditions link
     */
    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    /**
     * Get leaderboard's dynamic attributes.
     *
     * @return leaderboard dynamic attributes
     */
    public List<CustomAttribute> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * Set leaderboard id.
     *
     * @param leaderboardId leaderboard id
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setLeaderboardId(Long leaderboardId) {
        // Every setter returns this so calls can be chained while building one notification. The
        // public fields can also be assigned directly, bypassing the setters.
        this.leaderboardId = leaderboardId;
        return this;
    }

    /**
     * Set leaderboard start timestamp.
     *
     * @param leaderboardStartTime leaderboard start timestamp
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setLeaderboardStartTime(String leaderboardStartTime) {
        this.leaderboardStartTime = leaderboardStartTime;
        return this;
    }

    /**
     * Set milliseconds until leaderboard start.
     *
     * @param millisecondsTillLeaderboardStart milliseconds until leaderboard start
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setMillisecondsTillLeaderboardStart(Long millisecondsTillLeaderboardStart) {
        // The value is stored as given. Nothing here derives it from leaderboardStartTime or
        // checks it against that time, so the two can disagree.
        this.millisecondsTillLeaderboardStart = millisecondsTillLeaderboardStart;
        return this;
    }

    /**
     * Set leaderboard end timestamp.
     *
     * @param leaderboardEndTime leaderboard end timestamp
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setLeaderboardEndTime(String leaderboardEndTime) {
        this.leaderboardEndTime = leaderboardEndTime;
        return this;
    }

    /**
     * Set milliseconds until leaderboard end.
     *
     * @param millisecondsTillLeaderboardEnd milliseconds until leaderboard end
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setMillisecondsTillLeaderboardEnd(Long millisecondsTillLeaderboardEnd) {
        // The value is stored as given and is not derived from leaderboardEndTime.
        this.millisecondsTillLeaderboardEnd = millisecondsTillLeaderboardEnd;
        return this;
    }

    /**
     * Set leaderboard status.
     *
     * @param status leaderboard status
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Set registration status for player.
     *
     * @param registrationStatus registration status for player
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
        return this;
    }

    /**
     * Set flag whether player is joined to the leaderboard.
     *
     * @param joined flag whether player is joined to the leaderboard
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setJoined(Boolean joined) {
        this.joined = joined;
        return this;
    }

    /**
     * Set rank of player on leaderboard.
     *
     * @param rank rank of player on leaderboard
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    /**
     * Set score of player on leaderboard.
     *
     * @param score score of player on leaderboard
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setScore(BigDecimal score) {
        this.score = score;
        return this;
    }

    /**
     * Set player's rule trigger counts.
     *
     * @param ruleTriggerCount player's rule trigger counts
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setRuleTriggerCount(List<RuleTriggerCount> ruleTriggerCount) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through this notification and change its equals and hashCode.
        this.ruleTriggerCount = ruleTriggerCount;
        return this;
    }

    /**
     * Set list of the leaderboard rules.
     *
     * @param leaderboardRules list of the leaderboard rules
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setLeaderboardRules(List<AccumulationRule> leaderboardRules) {
        // The list is stored by reference, so the caller and this object share the same rule list.
        this.leaderboardRules = leaderboardRules;
        return this;
    }

    /**
     * Set event count limit.
     *
     * @param eventCountLimit maximum amount of events player
     *                        can trigger on this leaderboard
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setEventCountLimit(Integer eventCountLimit) {
        this.eventCountLimit = eventCountLimit;
        return this;
    }

    /**
     * Set current player event count.
     *
     * @param eventCount current player event count
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
        return this;
    }

    /**
     * Set details of remaining count of events player can trigger.
     *
     * @param remainingEventCount details of remaining count of events player can trigger
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setRemainingEventCount(Integer remainingEventCount) {
        // The value is stored as given. Nothing here checks that it equals eventCountLimit minus
        // eventCount; for example, a limit of 10 with a count of 3 would be expected to give 7,
        // but any value is accepted.
        this.remainingEventCount = remainingEventCount;
        return this;
    }

    /**
     * Set mission count of player.
     *
     * @param missionCount mission count of player
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setMissionCount(Integer missionCount) {
        this.missionCount = missionCount;
        return this;
    }

    /**
     * Set mission count used by player.
     *
     * @param missionCountUsed mission count used by player
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setMissionCountUsed(Integer missionCountUsed) {
        this.missionCountUsed = missionCountUsed;
        return this;
    }

    /**
     * Set remaining count of missions available.
     *
     * @param missionCountRemaining remaining count of missions available
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setMissionCountRemaining(Integer missionCountRemaining) {
        // The value is stored as given and is not checked against missionCount and
        // missionCountUsed.
        this.missionCountRemaining = missionCountRemaining;
        return this;
    }

    /**
     * Set accumulation method.
     * how next leaderboard rank is calculated in relation to previous.
     *
     * @param accumulationMethod accumulation method,
     *                           how next leaderboard rank is calculated in relation to previous
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setAccumulationMethod(String accumulationMethod) {
        this.accumulationMethod = accumulationMethod;
        return this;
    }

    /**
     * Set count of top scores which are sent to the client.
     *
     * @param topScoresCount count of top scores which are sent to the client
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setTopScoresCount(Integer topScoresCount) {
        this.topScoresCount = topScoresCount;
        return this;
    }

    /**
     * Set list of the top scores.
     *
     * @param topScores list of the top scores
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setTopScores(List<BigDecimal> topScores) {
        // The list is stored by reference. topScoresCount is set separately and is not checked
        // against the size of this list.
        this.topScores = topScores;
        return this;
    }

    /**
     * Set list of the player competitors.
     *
     * @param competitorsTable list of the player competitors
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setCompetitorsTable(List<CompetitorTableItem> competitorsTable) {
        // The list is stored by reference. currentPlayerIndex is set separately and is not checked
        // against this list's bounds.
        this.competitorsTable = competitorsTable;
        return this;
    }

    /**
     * Set index of the current player from the player's competitors list.
     *
     * @param currentPlayerIndex index of the current player
     *                           from the player's competitors list
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setCurrentPlayerIndex(Integer currentPlayerIndex) {
        // The index is not checked against competitorsTable here. A null or out-of-range value is
        // kept as given.
        this.currentPlayerIndex = currentPlayerIndex;
        return this;
    }

    /**
     * Set count of all participants.
     *
     * @param participantsCount count of all participants
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setParticipantsCount(Integer participantsCount) {
        this.participantsCount = participantsCount;
        return this;
    }

    /**
     * Set product info.
     *
     * @param product product info
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setProduct(Product product) {
        this.product = product;
        return this;
    }

    /**
     * Set leaderboard name.
     *
     * @param displayName leaderboard name
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Set leaderboard description.
     *
     * @param description leaderboard description
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Set path to the banner image of leaderboard.
     *
     * @param bannerUrl path to the banner image of leaderboard
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        return this;
    }

    /**
     * Set leaderboard terms and conditions link.
     *
     * @param termsAndConditionsUrl leaderboard terms and conditions link
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setTermsAndConditionsUrl(String termsAndConditionsUrl) {
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        return this;
    }

    /**
     * Set leaderboard's dynamic attributes.
     *
     * @param customAttributes leaderboard dynamic attributes
     * @return set object's reference
     */
    public LeaderboardDetailsNotificationInfo setCustomAttributes(List<CustomAttribute> customAttributes) {
        // The list is stored by reference, so changes the caller makes to it after this call show
        // up in the notification.
        this.customAttributes = customAttributes;
        return this;
    }

    /**
     * Compares this object to the specified object.
     * The result is true if and only if the argument is not
     * null and is a LeaderboardDetailsNotificationInfo object that contains
     * the same values as this object.
     *
     * @param o the object to compare this LeaderboardDetailsNotificationInfo against
     * @return true if the LeaderboardDetailsNotificationInfo are equal; false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so a subclass instance is never equal to an
        // instance of this class even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        LeaderboardDetailsNotificationInfo that = (LeaderboardDetailsNotificationInfo) o;

        // Each field comparison treats two nulls as equal and a null against a non-null as
        // unequal. A field added to the class must be compared here and hashed in hashCode, or
        // equal objects could end up in different hash buckets.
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
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (registrationStatus != null ? !registrationStatus.equals(that.registrationStatus) : that.registrationStatus != null)
            return false;
        // joined is a Boolean, so null, false and true are three distinct states for equality and
        // hashing.
        if (joined != null ? !joined.equals(that.joined) : that.joined != null) return false;
        if (rank != null ? !rank.equals(that.rank) : that.rank != null) return false;
        // BigDecimal.equals also compares scale, so a score of 1.0 and a score of 1.00 make two
        // notifications unequal. Rescale scores the same way before comparing if numeric equality
        // is what is wanted.
        if (score != null ? !score.equals(that.score) : that.score != null) return false;
        // List.equals compares element by element in order, so equality here depends on the equals
        // of RuleTriggerCount and on both sides listing the counts in the same order.
        if (ruleTriggerCount != null ? !ruleTriggerCount.equals(that.ruleTriggerCount) : that.ruleTriggerCount != null)
            return false;
        // Equality depends on AccumulationRule.equals and on the rules appearing in the same order
        // on both sides.
        if (leaderboardRules != null ? !leaderboardRules.equals(that.leaderboardRules) : that.leaderboardRules != null)
            return false;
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
        // The same scale rule applies to each element of topScores, and List.equals is
        // order-sensitive, so the same scores in another order also count as different.
        if (topScores != null ? !topScores.equals(that.topScores) : that.topScores != null) return false;
        // Equality depends on CompetitorTableItem.equals and on the order of the table. Since
        // currentPlayerIndex points into this list, reordering it without updating the index gives
        // an unequal notification that is also inconsistent.
        if (competitorsTable != null ? !competitorsTable.equals(that.competitorsTable) : that.competitorsTable != null)
            return false;
        if (currentPlayerIndex != null ? !currentPlayerIndex.equals(that.currentPlayerIndex) : that.currentPlayerIndex != null)
            return false;
        if (participantsCount != null ? !participantsCount.equals(that.participantsCount) : that.participantsCount != null)
            return false;
        if (product != that.product) return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (bannerUrl != null ? !bannerUrl.equals(that.bannerUrl) : that.bannerUrl != null) return false;
        if (termsAndConditionsUrl != null ? !termsAndConditionsUrl.equals(that.termsAndConditionsUrl) : that.termsAndConditionsUrl != null)
            return false;
        // A null list and an empty list are not equal here, so callers that mean "no attributes"
        // should pick one form consistently.
        return customAttributes != null ? customAttributes.equals(that.customAttributes) : that.customAttributes == null;
    }

    /**
     * Overrides default hashCode function.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // A null field contributes 0. The running result is multiplied by 31 before each field, so
        // the same values in different fields give different hashes. Integer overflow simply wraps
        // and is harmless here.
        int result = leaderboardId != null ? leaderboardId.hashCode() : 0;
        result = 31 * result + (leaderboardStartTime != null ? leaderboardStartTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillLeaderboardStart != null ? millisecondsTillLeaderboardStart.hashCode() : 0);
        result = 31 * result + (leaderboardEndTime != null ? leaderboardEndTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillLeaderboardEnd != null ? millisecondsTillLeaderboardEnd.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (registrationStatus != null ? registrationStatus.hashCode() : 0);
        result = 31 * result + (joined != null ? joined.hashCode() : 0);
        result = 31 * result + (rank != null ? rank.hashCode() : 0);
        // BigDecimal.hashCode is scale-sensitive in step with its equals, so 1.0 and 1.00 usually
        // hash differently, which keeps this method consistent with equals.
        result = 31 * result + (score != null ? score.hashCode() : 0);
        // List.hashCode depends on element order and on each element's hashCode, matching the
        // order-sensitive comparison in equals.
        result = 31 * result + (ruleTriggerCount != null ? ruleTriggerCount.hashCode() : 0);
        result = 31 * result + (leaderboardRules != null ? leaderboardRules.hashCode() : 0);
        result = 31 * result + (eventCountLimit != null ? eventCountLimit.hashCode() : 0);
        result = 31 * result + (eventCount != null ? eventCount.hashCode() : 0);
        result = 31 * result + (remainingEventCount != null ? remainingEventCount.hashCode() : 0);
        result = 31 * result + (missionCount != null ? missionCount.hashCode() : 0);
        result = 31 * result + (missionCountUsed != null ? missionCountUsed.hashCode() : 0);
        result = 31 * result + (missionCountRemaining != null ? missionCountRemaining.hashCode() : 0);
        result = 31 * result + (accumulationMethod != null ? accumulationMethod.hashCode() : 0);
        result = 31 * result + (topScoresCount != null ? topScoresCount.hashCode() : 0);
        result = 31 * result + (topScores != null ? topScores.hashCode() : 0);
        result = 31 * result + (competitorsTable != null ? competitorsTable.hashCode() : 0);
        result = 31 * result + (currentPlayerIndex != null ? currentPlayerIndex.hashCode() : 0);
        result = 31 * result + (participantsCount != null ? participantsCount.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (bannerUrl != null ? bannerUrl.hashCode() : 0);
        result = 31 * result + (termsAndConditionsUrl != null ? termsAndConditionsUrl.hashCode() : 0);
        // The hash is computed from mutable public fields. An instance mutated after it is put
        // into a HashSet or used as a HashMap key can no longer be found there.
        result = 31 * result + (customAttributes != null ? customAttributes.hashCode() : 0);
        return result;
    }

}
