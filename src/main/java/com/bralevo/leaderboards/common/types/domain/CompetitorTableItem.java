/*
 * Holds one row of a competitor table: a rank, three identity strings, a BigDecimal score,
 * nullable event counts and three pairs of prize description and icon URL strings. Values go in
 * through fluent setters that each return this, so a row can be built in one chained expression.
 * They come out through plain getters or through the public fields themselves. Equality and
 * hashing cover all thirteen fields with null-tolerant comparisons, so two rows match only when
 * every field matches.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.math.BigDecimal;

public class CompetitorTableItem implements IInfo {
    /**
     * Primitive int, so an unset rank reads as 0 rather than null and still takes part in equals
     * and hashCode.
     */
    public int rank;
    public String name;
    public String nickName;
    public String email;
    /**
     * Compared with BigDecimal.equals, which counts scale, so scores of 1.0 and 1.00 make two rows
     * unequal even though the numbers are the same.
     */
    public BigDecimal score;
    /**
     * Integer rather than int, so null marks an unset count, and equals treats two nulls as a
     * match.
     */
    public Integer eventCount;
    public Integer remainingEventCount;
    public String prizeDescription;
    public String prizeIconUrl;
    /**
     * The plain, point-based and event-based prizes are three independent description and icon
     * pairs; nothing here ties one pair to another or requires any of them to be set.
     */
    public String pointBasedPrizeDescription;
    public String pointBasedPrizeIconUrl;
    public String eventBasedPrizeDescription;
    public String eventBasedPrizeIconUrl;

    /**
     * Leaves every reference field null and rank 0; fields are then filled by the setters or by
     * direct assignment, since all of them are public.
     */
    public CompetitorTableItem() {
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getEmail() {
        return email;
    }

    public BigDecimal getScore() {
        return score;
    }

    public Integer getEventCount() {
        return eventCount;
    }


    public Integer getRemainingEventCount() {
        return remainingEventCount;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }

    public String getPrizeIconUrl() {
        return prizeIconUrl;
    }

    public String getPointBasedPrizeDescription() {
        return pointBasedPrizeDescription;
    }

    public String getPointBasedPrizeIconUrl() {
        return pointBasedPrizeIconUrl;
    }

    public String getEventBasedPrizeDescription() {
        return eventBasedPrizeDescription;
    }

    public String getEventBasedPrizeIconUrl() {
        return eventBasedPrizeIconUrl;
    }

    /**
     * Each setter stores the value as given and returns this, so calls chain, for example new
     * CompetitorTableItem().setRank(1).setName(n).setScore(s).
     */
    public CompetitorTableItem setRank(int rank) {
        this.rank = rank;
        return this;
    }

    public CompetitorTableItem setName(String name) {
        this.name = name;
        return this;
    }

    public CompetitorTableItem setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public CompetitorTableItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public CompetitorTableItem setScore(BigDecimal score) {
        this.score = score;
        return this;
    }

    public CompetitorTableItem setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
        return this;
    }

    public CompetitorTableItem setRemainingEventCount(Integer remainingEventCount) {
        this.remainingEventCount = remainingEventCount;
        return this;
    }

    public CompetitorTableItem setPrizeDescription(String prizeDescription) {
        this.prizeDescription = prizeDescription;
        return this;
    }

    public CompetitorTableItem setPrizeIconUrl(String prizeIconUrl) {
        this.prizeIconUrl = prizeIconUrl;
        return this;
    }

    public CompetitorTableItem setPointBasedPrizeDescription(String pointBasedPrizeDescription) {
        this.pointBasedPrizeDescription = pointBasedPrizeDescription;
        return this;
    }

    public CompetitorTableItem setPointBasedPrizeIconUrl(String pointBasedPrizeIconUrl) {
        this.pointBasedPrizeIconUrl = pointBasedPrizeIconUrl;
        return this;
    }

    public CompetitorTableItem setEventBasedPrizeDescription(String eventBasedPrizeDescription) {
        this.eventBasedPrizeDescription = eventBasedPrizeDescription;
        return this;
    }

    public CompetitorTableItem setEventBasedPrizeIconUrl(String eventBasedPrizeIconUrl) {
        this.eventBasedPrizeIconUrl = eventBasedPrizeIconUrl;
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * CompetitorTableItem, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompetitorTableItem that = (CompetitorTableItem) o;
        if (rank != that.rank) return false;
        // Each reference field follows one pattern: if this side is null the other side must also
        // be null, otherwise that field's equals decides.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (score != null ? !score.equals(that.score) : that.score != null) return false;
        if (eventCount != null ? !eventCount.equals(that.eventCount) : that.eventCount != null)
            return false;
        if (remainingEventCount != null ? !remainingEventCount.equals(that.remainingEventCount) : that.remainingEventCount != null)
            return false;
        if (prizeDescription != null ? !prizeDescription.equals(that.prizeDescription) : that.prizeDescription != null)
            return false;
        if (prizeIconUrl != null ? !prizeIconUrl.equals(that.prizeIconUrl) : that.prizeIconUrl != null)
            return false;
        if (pointBasedPrizeDescription != null ? !pointBasedPrizeDescription.equals(that.pointBasedPrizeDescription) : that.pointBasedPrizeDescription != null)
            return false;
        if (pointBasedPrizeIconUrl != null ? !pointBasedPrizeIconUrl.equals(that.pointBasedPrizeIconUrl) : that.pointBasedPrizeIconUrl != null)
            return false;
        if (eventBasedPrizeDescription != null ? !eventBasedPrizeDescription.equals(that.eventBasedPrizeDescription) : that.eventBasedPrizeDescription != null)
            return false;
        return eventBasedPrizeIconUrl != null ? eventBasedPrizeIconUrl.equals(that.eventBasedPrizeIconUrl) : that.eventBasedPrizeIconUrl == null;
    }

    /**
     * Seeds with rank and folds in each field as 31 * result + field hash, using 0 for null and
     * letting int overflow wrap. The fields match those in equals, so equal rows hash alike; with
     * rank 2 and every other field null the result is 2 * 31^12, wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = rank;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        // BigDecimal.hashCode also depends on scale, which keeps it in step with the
        // scale-sensitive equals above.
        result = 31 * result + (score != null ? score.hashCode() : 0);
        result = 31 * result + (eventCount != null ? eventCount.hashCode() : 0);
        result = 31 * result + (remainingEventCount != null ? remainingEventCount.hashCode() : 0);
        result = 31 * result + (prizeDescription != null ? prizeDescription.hashCode() : 0);
        result = 31 * result + (prizeIconUrl != null ? prizeIconUrl.hashCode() : 0);
        result = 31 * result + (pointBasedPrizeDescription != null ? pointBasedPrizeDescription.hashCode() : 0);
        result = 31 * result + (pointBasedPrizeIconUrl != null ? pointBasedPrizeIconUrl.hashCode() : 0);
        result = 31 * result + (eventBasedPrizeDescription != null ? eventBasedPrizeDescription.hashCode() : 0);
        result = 31 * result + (eventBasedPrizeIconUrl != null ? eventBasedPrizeIconUrl.hashCode() : 0);
        return result;
    }
}
