/*
 * Describes a prize through an operator string, a list of operand strings, short and long
 * descriptions, an icon URL and an immediateIssue flag. All six fields are public and take part in
 * equals and hashCode, in the same order in both. The setters return this for chaining and store
 * what they are given unchanged, including the operands list itself, so later changes to that list
 * change the object's equality and hash. Nothing here evaluates the operator against the operands;
 * they are held only as text.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class ValueBasedPrizeSummary implements IInfo {
    public String description;
    public String iconUrl;
    /**
     * Boxed Boolean with three states: null, TRUE and FALSE are all distinct to equals.
     */
    public Boolean immediateIssue;
    public String longDescription;
    /**
     * Compared with List.equals, so order and duplicates count: [a, b] differs from [b, a] and
     * from [a, b, b].
     */
    public List<String> operands;
    public String operator;

    public ValueBasedPrizeSummary() {
    }

    /**
     * Requires the exact same class, then checks operator, operands, description, longDescription,
     * iconUrl and immediateIssue in that order. The first mismatch returns false, and the
     * immediateIssue comparison gives the final answer.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ValueBasedPrizeSummary that = (ValueBasedPrizeSummary)o;
            if (this.operator != null) {
                if (!this.operator.equals(that.operator)) {
                    return false;
                }
            } else if (that.operator != null) {
                return false;
            }

            if (this.operands != null) {
                if (!this.operands.equals(that.operands)) {
                    return false;
                }
            } else if (that.operands != null) {
                return false;
            }

            if (this.description != null) {
                if (!this.description.equals(that.description)) {
                    return false;
                }
            } else if (that.description != null) {
                return false;
            }

            if (this.longDescription != null) {
                if (!this.longDescription.equals(that.longDescription)) {
                    return false;
                }
            } else if (that.longDescription != null) {
                return false;
            }

            if (this.iconUrl != null) {
                if (!this.iconUrl.equals(that.iconUrl)) {
                    return false;
                }
            } else if (that.iconUrl != null) {
                return false;
            }

            if (this.immediateIssue != null) {
                return this.immediateIssue.equals(that.immediateIssue);
            } else {
                return that.immediateIssue == null;
            }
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

    public Boolean getImmediateIssue() {
        return this.immediateIssue;
    }

    public String getLongDescription() {
        return this.longDescription;
    }

    public List<String> getOperands() {
        return this.operands;
    }

    public String getOperator() {
        return this.operator;
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null as 0. Example: only
     * immediateIssue set to TRUE leaves result at 0 through five steps and then adds
     * Boolean.TRUE.hashCode(), which is 1231, so the hash is 1231; FALSE would give 1237.
     */
    public int hashCode() {
        int result = this.operator != null ? this.operator.hashCode() : 0;
        result = 31 * result + (this.operands != null ? this.operands.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.longDescription != null ? this.longDescription.hashCode() : 0);
        result = 31 * result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        result = 31 * result + (this.immediateIssue != null ? this.immediateIssue.hashCode() : 0);
        return result;
    }

    public ValueBasedPrizeSummary setDescription(String description) {
        this.description = description;
        return this;
    }

    public ValueBasedPrizeSummary setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * null differs from FALSE here, so leaving the flag unset is not the same as setting it to
     * false.
     */
    public ValueBasedPrizeSummary setImmediateIssue(Boolean immediateIssue) {
        this.immediateIssue = immediateIssue;
        return this;
    }

    public ValueBasedPrizeSummary setLongDescription(String longDescription) {
        this.longDescription = longDescription;
        return this;
    }

    /**
     * Keeps the caller's list, not a copy; adding to it later alters equals and hashCode for this
     * instance.
     */
    public ValueBasedPrizeSummary setOperands(List<String> operands) {
        this.operands = operands;
        return this;
    }

    /**
     * Stored as given, without any check against the operands.
     */
    public ValueBasedPrizeSummary setOperator(String operator) {
        this.operator = operator;
        return this;
    }
}
