/*
 * Describes a prize by three strings: a description, an icon URL and a minimum mission count.
 * Equality and hashing cover all three, and a null field equals only another null. Setters return
 * this so that an instance can be built in one chained expression.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

public class MissionsCountBasedPrizeSummary implements IInfo {
    public String description;
    public String iconUrl;
    /**
     * This is a String, not a number, so equals compares it as text: "5" and "05" count as
     * different values.
     */
    public String minMissionCountUsed;

    public MissionsCountBasedPrizeSummary() {
    }

    /**
     * Requires the exact same class, then checks minMissionCountUsed, description and iconUrl in
     * that order and returns false at the first mismatch. It reaches true only after all three
     * match, either as equal strings or as both null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MissionsCountBasedPrizeSummary that = (MissionsCountBasedPrizeSummary)o;
            if (this.minMissionCountUsed != null) {
                if (!this.minMissionCountUsed.equals(that.minMissionCountUsed)) {
                    return false;
                }
            } else if (that.minMissionCountUsed != null) {
                return false;
            }

            if (this.description != null) {
                if (!this.description.equals(that.description)) {
                    return false;
                }
            } else if (that.description != null) {
                return false;
            }

            if (this.iconUrl != null) {
                if (!this.iconUrl.equals(that.iconUrl)) {
                    return false;
                }
            } else if (that.iconUrl != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getMinMissionCountUsed() {
        return this.minMissionCountUsed;
    }

    /**
     * Uses the same field order as equals. With only iconUrl set, result stays 0 through the first
     * two steps, so the hash is simply iconUrl.hashCode(); any change to a public field changes
     * the hash.
     */
    public int hashCode() {
        int result = this.minMissionCountUsed != null ? this.minMissionCountUsed.hashCode() : 0;
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        return result;
    }

    public MissionsCountBasedPrizeSummary setDescription(String description) {
        this.description = description;
        return this;
    }

    public MissionsCountBasedPrizeSummary setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Stores the text as given, with no check that it holds a number.
     */
    public MissionsCountBasedPrizeSummary setMinMissionCountUsed(String minMissionCountUsed) {
        this.minMissionCountUsed = minMissionCountUsed;
        return this;
    }
}
