/*
 * Pairs a field name with a sort direction, both free strings that are never checked against any
 * set of allowed values. equals and hashCode use both strings, setters return this for chaining,
 * and toString joins the two with a colon.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

public class SortOption implements IInfo {
    public String fieldName;
    public String sortDirection;

    public SortOption() {
    }

    /**
     * Comparison is exact and case-sensitive, so "asc" and "ASC" are different directions here; a
     * null matches only a null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SortOption that = (SortOption)o;
            if (this.fieldName != null) {
                if (!this.fieldName.equals(that.fieldName)) {
                    return false;
                }
            } else if (that.fieldName != null) {
                return false;
            }

            if (this.sortDirection != null) {
                return this.sortDirection.equals(that.sortDirection);
            } else {
                return that.sortDirection == null;
            }
        } else {
            return false;
        }
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getSortDirection() {
        return this.sortDirection;
    }

    /**
     * Hash is 31*hash(fieldName)+hash(sortDirection), with null as 0; a fresh instance hashes to
     * 0.
     */
    public int hashCode() {
        int result = this.fieldName != null ? this.fieldName.hashCode() : 0;
        result = 31 * result + (this.sortDirection != null ? this.sortDirection.hashCode() : 0);
        return result;
    }

    public SortOption setFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public SortOption setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
        return this;
    }

    /**
     * String concatenation turns a null into the text null, so a fresh instance prints
     * "null:null"; fieldName "rank" with sortDirection "asc" gives "rank:asc".
     */
    public String toString() {
        return this.fieldName + ":" + this.sortDirection;
    }
}
