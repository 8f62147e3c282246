/*
 * Holds a LeaderboardGamingContext, a list of LeaderboardSummaryDetailed items and an int total,
 * filled through chained setters or the public fields. Equality and hashing take all three fields.
 * The setters keep the references they are given and the getters return those same references, so
 * later edits to the list show through in this object.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class LeaderboardSummariesWithGamingContext implements IInfo {
    public LeaderboardGamingContext gamingContext;
    public List<LeaderboardSummaryDetailed> leaderboards;
    /**
     * Nothing here derives this from leaderboards.size(); it holds whatever value was set, and 0
     * if it was never set.
     */
    public int totalCount;

    public LeaderboardSummariesWithGamingContext() {
    }

    /**
     * getClass rather than instanceof, so an instance of a subclass never equals an instance of
     * this class. totalCount is checked first as the cheapest test, and List.equals then compares
     * elements pairwise in order, so the same items in another order do not match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            LeaderboardSummariesWithGamingContext that = (LeaderboardSummariesWithGamingContext)o;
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

    public List<LeaderboardSummaryDetailed> getLeaderboards() {
        return this.leaderboards;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Combines the fields in the order gamingContext, leaderboards, totalCount, and a null counts
     * as 0: with both references null and totalCount 7 the hash is 7. The fields are public, so
     * changing one changes the hash; leave an instance unchanged while it is a key in a hash-based
     * set or map.
     */
    public int hashCode() {
        int result = this.gamingContext != null ? this.gamingContext.hashCode() : 0;
        result = 31 * result + (this.leaderboards != null ? this.leaderboards.hashCode() : 0);
        result = 31 * result + this.totalCount;
        return result;
    }

    /**
     * Returns this so that calls chain, as in new
     * LeaderboardSummariesWithGamingContext().setGamingContext(c).setTotalCount(3).
     */
    public LeaderboardSummariesWithGamingContext setGamingContext(LeaderboardGamingContext gamingContext) {
        this.gamingContext = gamingContext;
        return this;
    }

    public LeaderboardSummariesWithGamingContext setLeaderboards(List<LeaderboardSummaryDetailed> leaderboards) {
        this.leaderboards = leaderboards;
        return this;
    }

    public LeaderboardSummariesWithGamingContext setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
