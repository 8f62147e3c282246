/*
 * Describes one gaming context: a numeric code and, for games, client types and client platforms,
 * a flag for all selected plus a list of selected names, along with an optional games limit.
 * Fluent setters build an instance and getters read it back. Equals and hashCode cover every
 * field, so two details match only when the code, the three flags, the three lists and the limit
 * all match.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class GamingContextDetails implements IInfo {
    /**
     * A long, so hashCode folds its upper and lower 32 bits together instead of just casting.
     */
    public long code;
    /**
     * Each all-selected flag is stored apart from its list; nothing here clears the list when the
     * flag is true, so both the flag and the list take part in equality.
     */
    public boolean allGamesSelected;
    public List<String> selectedGames;
    public boolean allClientTypesSelected;
    public List<String> selectedClientTypes;
    public boolean allClientPlatformsSelected;
    public List<String> selectedClientPlatforms;
    /**
     * Integer, so null means no limit was set; equals treats two nulls as equal.
     */
    public Integer gamesLimit;

    public GamingContextDetails() {
    }

    public long getCode() {
        return code;
    }

    public boolean getAllGamesSelected() {
        return allGamesSelected;
    }

    public List<String> getSelectedGames() {
        return selectedGames;
    }

    public boolean getAllClientTypesSelected() {
        return allClientTypesSelected;
    }

    public List<String> getSelectedClientTypes() {
        return selectedClientTypes;
    }

    public boolean getAllClientPlatformsSelected() {
        return allClientPlatformsSelected;
    }

    public List<String> getSelectedClientPlatforms() {
        return selectedClientPlatforms;
    }

    public Integer getGamesLimit() {
        return gamesLimit;
    }

    public GamingContextDetails setCode(long code) {
        this.code = code;
        return this;
    }

    public GamingContextDetails setAllGamesSelected(boolean allGamesSelected) {
        this.allGamesSelected = allGamesSelected;
        return this;
    }

    public GamingContextDetails setSelectedGames(List<String> selectedGames) {
        this.selectedGames = selectedGames;
        return this;
    }

    public GamingContextDetails setAllClientTypesSelected(boolean allClientTypesSelected) {
        this.allClientTypesSelected = allClientTypesSelected;
        return this;
    }

    public GamingContextDetails setSelectedClientTypes(List<String> selectedClientTypes) {
        this.selectedClientTypes = selectedClientTypes;
        return this;
    }

    public GamingContextDetails setAllClientPlatformsSelected(boolean allClientPlatformsSelected) {
        this.allClientPlatformsSelected = allClientPlatformsSelected;
        return this;
    }

    public GamingContextDetails setSelectedClientPlatforms(List<String> selectedClientPlatforms) {
        this.selectedClientPlatforms = selectedClientPlatforms;
        return this;
    }

    public GamingContextDetails setGamesLimit(Integer gamesLimit) {
        this.gamesLimit = gamesLimit;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GamingContextDetails that = (GamingContextDetails) o;
        // Primitive fields are compared with != and need no null check; the three lists and the
        // limit follow with null-tolerant equals.
        if (code != that.code) return false;
        if (allGamesSelected != that.allGamesSelected) return false;
        if (allClientTypesSelected != that.allClientTypesSelected) return false;
        if (allClientPlatformsSelected != that.allClientPlatformsSelected) return false;
        if (selectedGames != null ? !selectedGames.equals(that.selectedGames) : that.selectedGames != null)
            return false;
        if (selectedClientTypes != null ? !selectedClientTypes.equals(that.selectedClientTypes) : that.selectedClientTypes != null)
            return false;
        if (selectedClientPlatforms != null ? !selectedClientPlatforms.equals(that.selectedClientPlatforms) : that.selectedClientPlatforms != null)
            return false;
        return gamesLimit != null ? gamesLimit.equals(that.gamesLimit) : that.gamesLimit == null;
    }

    @Override
    public int hashCode() {
        // XORs the high and low halves, the same scheme Long.hashCode uses: for code = 1L << 32
        // the halves are 1 and 0, giving 1, and for code = 5 the result is 5.
        int result = (int) (code ^ (code >>> 32));
        // Booleans add 1 for true and 0 for false; because 31 is odd, flipping any single flag
        // always changes the hash.
        result = 31 * result + (allGamesSelected ? 1 : 0);
        result = 31 * result + (selectedGames != null ? selectedGames.hashCode() : 0);
        result = 31 * result + (allClientTypesSelected ? 1 : 0);
        result = 31 * result + (selectedClientTypes != null ? selectedClientTypes.hashCode() : 0);
        result = 31 * result + (allClientPlatformsSelected ? 1 : 0);
        result = 31 * result + (selectedClientPlatforms != null ? selectedClientPlatforms.hashCode() : 0);
        result = 31 * result + (gamesLimit != null ? gamesLimit.hashCode() : 0);
        return result;
    }
}
