/*
 * Holds one gaming context as three strings, client type, client platform and game, with void
 * setters, a readable toString and field-by-field equality.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

public class LeaderboardGamingContext implements IInfo {
    public String clientType;
    public String clientPlatform;
    public String game;

    public String getClientType() {
        return clientType;
    }

    public String getClientPlatform() {
        return clientPlatform;
    }

    public String getGame() {
        return game;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    public void setGame(String game) {
        this.game = game;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, and string concatenation turns a null field into the
        // text null, so an empty instance prints as LeaderboardGamingContext{clientType='null',
        // clientPlatform='null', game='null'}.
        return "LeaderboardGamingContext{" +
                "clientType='" + clientType + '\'' +
                ", clientPlatform='" + clientPlatform + '\'' +
                ", game='" + game + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LeaderboardGamingContext that = (LeaderboardGamingContext) o;
        // Each field matches when both sides are null or both are equal strings; String.equals is
        // case-sensitive, so "A" and "a" differ.
        if (clientType != null ? !clientType.equals(that.clientType) : that.clientType != null)
            return false;
        if (clientPlatform != null ? !clientPlatform.equals(that.clientPlatform) : that.clientPlatform != null)
            return false;
        return game != null ? game.equals(that.game) : that.game == null;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the sibling types, with 0 for null; with all three fields
        // null the hash is 0.
        int result = clientType != null ? clientType.hashCode() : 0;
        result = 31 * result + (clientPlatform != null ? clientPlatform.hashCode() : 0);
        result = 31 * result + (game != null ? game.hashCode() : 0);
        return result;
    }
}
