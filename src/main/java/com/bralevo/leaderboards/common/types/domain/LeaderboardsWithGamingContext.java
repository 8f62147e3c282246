/*
 * Bundles a LeaderboardGamingContext, a list of PlayerLeaderboardSummary entries and an int total,
 * set through the public fields or through setters that return this. equals and hashCode cover the
 * same three fields, so they stay consistent with each other. The list is stored and returned by
 * reference, so a caller that mutates it after setting it also changes what this object compares
 * and hashes as.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class LeaderboardsWithGamingContext implements IInfo {
    public LeaderboardGamingContext gamingContext;
    public List<PlayerLeaderboardSummary> leaderboards;
    /**
     * Set independently of the list and never checked against its size; an object that has not
     * been set reads 0.
     */
    public int totalCount;

    public LeaderboardsWithGamingContext() {
    }

    /**
     * The exact class must match, so a subclass never compares equal. The int total is compared
     * first. After that a null field matches only null, and the lists must hold equal elements in
     * the same order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            LeaderboardsWithGamingContext that = (LeaderboardsWithGamingContext)o;
            if (this.totalCount != that.totalCount) {
                return false;
            } else {
                if (this.gamingContext != null) {
                    if (!this.gamingContext.equals(that.gamingContext)) {
                        return false;
                    }
                } else if (that.gamingContext != null) {
                    return false;
                }

                if (this.leaderboards != null) {
                    return this.leaderboards.equals(that.leaderboards);
                } else {
                    return that.leaderboards == null;
                }
            }
        } else {
            return false;
        }
    }

    public LeaderboardGamingContext getGamingContext() {
        return this.gamingContext;
    }

    public List<PlayerLeaderboardSummary> getLeaderboards() {
        return this.leaderboards;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * The hash is 31-weighted over gamingContext, leaderboards and totalCount, with null as 0. For
     * example, a null context, an empty list and a total of 2 give 31*(31*0+1)+2 = 33, because an
     * empty list hashes to 1.
     */
    public int hashCode() {
        int result = this.gamingContext != null ? this.gamingContext.hashCode() : 0;
        result = 31 * result + (this.leaderboards != null ? this.leaderboards.hashCode() : 0);
        result = 31 * result + this.totalCount;
        return result;
    }

    public LeaderboardsWithGamingContext setGamingContext(LeaderboardGamingContext gamingContext) {
        this.gamingContext = gamingContext;
        return this;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public LeaderboardsWithGamingContext setLeaderboards(List<PlayerLeaderboardSummary> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    public LeaderboardsWithGamingContext setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
