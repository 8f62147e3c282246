/*
 * Pairs an Integer rule code with a trigger count held as a Number. It has an all-fields
 * constructor, does not implement IInfo, and its setters return void, so calls cannot be chained.
 */
package com.bralevo.leaderboards.common.types.domain;

public class RuleTriggerCount {
    public Integer ruleCode;
    /**
     * Any Number subtype may be stored, and equals uses the stored object's own equals, so Integer
     * 5 and Long 5 do not match.
     */
    public Number timesTriggered;

    public RuleTriggerCount() {
    }

    public RuleTriggerCount(Integer ruleCode, Number timesTriggered) {
        this.ruleCode = ruleCode;
        this.timesTriggered = timesTriggered;
    }

    /**
     * Exact-class check, then ruleCode, then timesTriggered. For example, new RuleTriggerCount(1,
     * 5) is not equal to new RuleTriggerCount(1, 5L).
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RuleTriggerCount that = (RuleTriggerCount)o;
            if (this.ruleCode != null) {
                if (!this.ruleCode.equals(that.ruleCode)) {
                    return false;
                }
            } else if (that.ruleCode != null) {
                return false;
            }

            if (this.timesTriggered != null) {
                return this.timesTriggered.equals(that.timesTriggered);
            } else {
                return that.timesTriggered == null;
            }
        } else {
            return false;
        }
    }

    public Integer getRuleCode() {
        return this.ruleCode;
    }

    public Number getTimesTriggered() {
        return this.timesTriggered;
    }

    /**
     * ruleCode 0 with a null count hashes to 0, the same as the no-arg instance, even though
     * equals tells them apart.
     */
    public int hashCode() {
        int result = this.ruleCode != null ? this.ruleCode.hashCode() : 0;
        result = 31 * result + (this.timesTriggered != null ? this.timesTriggered.hashCode() : 0);
        return result;
    }

    public void setRuleCode(Integer ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setTimesTriggered(Number timesTriggered) {
        this.timesTriggered = timesTriggered;
    }
}
