/*
 * Carries a rule's gaming-context codes, game names and a GamingContextType as three public fields
 * with fluent setters. The setters keep the passed list references themselves, so later changes
 * made through those lists show up in equals and hashCode.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class GameRoundRuleInfo implements IInfo {
    /**
     * The type is set separately from this list; nothing here derives one from the other, though
     * GamingContextType.fromCodes can map a code collection to a type.
     */
    public List<Integer> gamingContextCodes;
    public List<String> games;
    public GamingContextType gamingContextType;

    public List<String> getGames() {
        return games;
    }

    public List<Integer> getGamingContextCodes() {
        return gamingContextCodes;
    }

    public GamingContextType getGamingContextType() {
        return gamingContextType;
    }

    public GameRoundRuleInfo setGamingContextType(GamingContextType gamingContextType) {
        this.gamingContextType = gamingContextType;
        return this;
    }

    public GameRoundRuleInfo setGamingContextCodes(List<Integer> gamingContextCodes) {
        this.gamingContextCodes = gamingContextCodes;
        return this;
    }

    public GameRoundRuleInfo setGames(List<String> games) {
        this.games = games;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GameRoundRuleInfo that = (GameRoundRuleInfo) o;
        // Enum constants are singletons, so reference comparison is enough here, and it also
        // treats two nulls as equal.
        if (gamingContextType != that.gamingContextType) return false;
        // List.equals is order-sensitive: codes [1, 2] and [2, 1] make two infos unequal.
        if (gamingContextCodes != null ? !gamingContextCodes.equals(that.gamingContextCodes) : that.gamingContextCodes != null)
            return false;
        return games != null ? games.equals(that.games) : that.games == null;
    }

    @Override
    public int hashCode() {
        int result = gamingContextType != null ? gamingContextType.hashCode() : 0;
        result = 31 * result + (gamingContextCodes != null ? gamingContextCodes.hashCode() : 0);
        result = 31 * result + (games != null ? games.hashCode() : 0);
        return result;
    }
}
