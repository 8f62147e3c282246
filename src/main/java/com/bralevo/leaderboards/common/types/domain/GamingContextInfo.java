/*
 * Groups a GamingContextType with a list of GamingContextDetails; unlike the fluent types beside
 * it, its setters return void and cannot be chained. Equality checks the type by reference, then
 * the list element by element and in order through GamingContextDetails.equals.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class GamingContextInfo implements IInfo {
    public GamingContextType gamingContextType;
    public List<GamingContextDetails> gamingContexts;

    public GamingContextType getGamingContextType() {
        return gamingContextType;
    }

    public List<GamingContextDetails> getGamingContexts() {
        return gamingContexts;
    }

    public void setGamingContextType(GamingContextType gamingContextType) {
        this.gamingContextType = gamingContextType;
    }

    public void setGamingContexts(List<GamingContextDetails> gamingContexts) {
        this.gamingContexts = gamingContexts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GamingContextInfo that = (GamingContextInfo) o;
        if (gamingContextType != that.gamingContextType) return false;
        // A null list equals only another null list; an empty list and a null list are unequal.
        return gamingContexts != null ? gamingContexts.equals(that.gamingContexts) : that.gamingContexts == null;
    }

    @Override
    public int hashCode() {
        int result = gamingContextType != null ? gamingContextType.hashCode() : 0;
        result = 31 * result + (gamingContexts != null ? gamingContexts.hashCode() : 0);
        return result;
    }
}
