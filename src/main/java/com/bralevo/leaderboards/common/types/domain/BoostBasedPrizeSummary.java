/*
 * A mutable summary of a boost-based prize: the rule codes it covers, short and long descriptions,
 * an icon link and two issuing flags. Getters return the fields as stored. Setters return the same
 * object so calls can be chained. equals and hashCode each cover all six fields and treat nulls
 * safely.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class BoostBasedPrizeSummary implements IInfo {

    /**
     * The caller's list is kept by reference, so later changes to that list show through here and
     * change hashCode.
     */
    public List<Integer> ruleCodes;
    public String description;
    public String longDescription;
    public String iconUrl;
    /**
     * Boolean rather than boolean, so each flag can be true, false or null, and null takes part in
     * equality as a separate value.
     */
    public Boolean immediateIssue;
    public Boolean issueOnLimitReached;

    public BoostBasedPrizeSummary() {
    }

    /**
     * Uses a getClass comparison, so a subclass never equals this class. Two nulls in the same
     * field count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BoostBasedPrizeSummary that = (BoostBasedPrizeSummary) o;

        // List equals is order-sensitive, so rule codes [1, 2] and [2, 1] make two summaries
        // unequal.
        if (ruleCodes != null ? !ruleCodes.equals(that.ruleCodes) : that.ruleCodes != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (longDescription != null ? !longDescription.equals(that.longDescription) : that.longDescription != null) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
            return false;
        }
        if (immediateIssue != null ? !immediateIssue.equals(that.immediateIssue) : that.immediateIssue != null) {
            return false;
        }
        return issueOnLimitReached != null ? issueOnLimitReached.equals(that.issueOnLimitReached) : that.issueOnLimitReached == null;

    }

    /**
     * Follows the field order of equals, with null counting as 0. If the ruleCodes list is changed
     * while the object sits in a hash-based collection, its hash changes and lookups stop finding
     * it.
     */
    @Override
    public int hashCode() {
        int result = ruleCodes != null ? ruleCodes.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (longDescription != null ? longDescription.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (immediateIssue != null ? immediateIssue.hashCode() : 0);
        result = 31 * result + (issueOnLimitReached != null ? issueOnLimitReached.hashCode() : 0);
        return result;
    }

    /**
     * Gets the value of <code>description</code>
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Gets the value of <code>iconUrl</code>
     */
    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Gets the value of <code>immediateIssue</code>
     */
    public Boolean getImmediateIssue() {
        return this.immediateIssue;
    }

    /**
     * Gets the value of <code>issueOnLimitReached</code>
     */
    public Boolean getIssueOnLimitReached() {
        return this.issueOnLimitReached;
    }

    /**
     * Gets the value of <code>longDescription</code>
     */
    public String getLongDescription() {
        return this.longDescription;
    }

    /**
     * Gets the value of <code>ruleCodes</code>
     */
    public List<Integer> getRuleCodes() {
        return this.ruleCodes;
    }

    /**
     * Sets the value for <code>description</code>
     */
    public BoostBasedPrizeSummary setDescription(final String description) {
        this.description = description;
        // Returning this allows chains such as new
        // BoostBasedPrizeSummary().setDescription(d).setIconUrl(u). The setters in
        // AccumulationRule return void and cannot be chained.
        return this;
    }

    /**
     * Sets the value for <code>iconUrl</code>
     */
    public BoostBasedPrizeSummary setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Sets the value for <code>immediateIssue</code>
     */
    public BoostBasedPrizeSummary setImmediateIssue(final Boolean immediateIssue) {
        this.immediateIssue = immediateIssue;
        return this;
    }

    /**
     * Sets the value for <code>issueOnLimitReached</code>
     */
    public BoostBasedPrizeSummary setIssueOnLimitReached(final Boolean issueOnLimitReached) {
        this.issueOnLimitReached = issueOnLimitReached;
        return this;
    }

    /**
     * Sets the value for <code>longDescription</code>
     */
    public BoostBasedPrizeSummary setLongDescription(final String longDescription) {
        this.longDescription = longDescription;
        return this;
    }

    /**
     * Sets the value for <code>ruleCodes</code>
     */
    public BoostBasedPrizeSummary setRuleCodes(final List<Integer> ruleCodes) {
        this.ruleCodes = ruleCodes;
        // Stores the given reference without copying it, so a null list is kept as null.
        return this;
    }
}
