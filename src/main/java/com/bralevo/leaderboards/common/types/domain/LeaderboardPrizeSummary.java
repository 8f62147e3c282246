/*
 * Describes one prize entry bounded by two ranks, hiRank and loRank, with short and long
 * descriptions and an icon URL. Fluent setters build it, getters read it, and equals and hashCode
 * cover all five fields.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

public class LeaderboardPrizeSummary implements IInfo {
    /**
     * The setters store both ranks as given, and nothing here checks any order between hiRank and
     * loRank, so code that depends on an order has to set it.
     */
    public int hiRank;
    public int loRank;
    public String description;
    public String longDescription;
    public String iconUrl;

    public int getLoRank() {
        return loRank;
    }

    public int getHiRank() {
        return hiRank;
    }

    public String getDescription() {
        return description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public LeaderboardPrizeSummary setHiRank(int hiRank) {
        this.hiRank = hiRank;
        return this;
    }

    public LeaderboardPrizeSummary setLoRank(int loRank) {
        this.loRank = loRank;
        return this;
    }

    public LeaderboardPrizeSummary setDescription(String description) {
        this.description = description;
        return this;
    }

    public LeaderboardPrizeSummary setLongDescription(String longDescription) {
        this.longDescription = longDescription;
        return this;
    }

    public LeaderboardPrizeSummary setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LeaderboardPrizeSummary that = (LeaderboardPrizeSummary) o;
        if (hiRank != that.hiRank) return false;
        if (loRank != that.loRank) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (longDescription != null ? !longDescription.equals(that.longDescription) : that.longDescription != null)
            return false;
        return iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null;
    }

    @Override
    public int hashCode() {
        // Starts from hiRank, then folds in loRank and the strings, with 0 for null. With hiRank
        // 1, loRank 3 and all strings null: 31*1+3 = 34, 34*31 = 1054, 1054*31 = 32674, 32674*31 =
        // 1012894. Swapping to hiRank 3 and loRank 1 gives 94 at the second step, so the two
        // orders hash differently.
        int result = hiRank;
        result = 31 * result + loRank;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (longDescription != null ? longDescription.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        return result;
    }
}
