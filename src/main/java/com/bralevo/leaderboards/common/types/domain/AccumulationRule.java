/*
 * A mutable data holder for one accumulation rule: its code, name, trigger, start and end times as
 * text and as millisecond countdowns, status, game-round info, boost counters and display order.
 * Every field is public and also has a plain getter and setter, so both paths change the same
 * state. equals and hashCode each cover all thirteen fields and treat nulls safely. A field added
 * later must go into both methods, or equal objects may hash differently.
 */
package com.bralevo.leaderboards.common.types.domain;

import com.bralevo.core.common.types.api.IInfo;

import java.math.BigDecimal;

public class AccumulationRule implements IInfo {

    public Integer ruleCode;
    public String name;
    public String triggerType;
    /**
     * Kept as text and never parsed here, so equality is textual: the same instant written in two
     * formats compares unequal.
     */
    public String startDateTime;
    /**
     * Because equals includes the countdowns, two snapshots of the same rule taken at different
     * moments are unequal once these values differ.
     */
    public Long millisecondsTillRuleStart;
    public String endDateTime;
    public Long millisecondsTillRuleEnd;
    public String status;
    /**
     * Equality of this part depends on GameRoundRuleInfo's own equals and hashCode.
     */
    public GameRoundRuleInfo gameRoundRuleInfo;
    public Integer boostCountLimit;
    /**
     * BigDecimal equals also compares scale, so a used count of 1.0 and one of 1.00 make two rules
     * unequal.
     */
    public BigDecimal boostCountLimitUsed;
    public BigDecimal boostCountLimitRemaining;
    public Integer displayOrder;

    /**
     * Leaves every field null, so each getter returns null until the matching setter or field
     * assignment runs.
     */
    public AccumulationRule() {
    }

    /**
     * getClass is compared instead of using instanceof, so a subclass instance never equals a
     * plain AccumulationRule, even when every field matches. Each field test treats two nulls as
     * equal and one null as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AccumulationRule that = (AccumulationRule) o;

        if (ruleCode != null ? !ruleCode.equals(that.ruleCode) : that.ruleCode != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (triggerType != null ? !triggerType.equals(that.triggerType) : that.triggerType != null) {
            return false;
        }
        if (startDateTime != null ? !startDateTime.equals(that.startDateTime) : that.startDateTime != null) {
            return false;
        }
        if (millisecondsTillRuleStart != null ? !millisecondsTillRuleStart.equals(that.millisecondsTillRuleStart) : that.millisecondsTillRuleStart != null) {
            return false;
        }
        if (endDateTime != null ? !endDateTime.equals(that.endDateTime) : that.endDateTime != null) {
            return false;
        }
        if (millisecondsTillRuleEnd != null ? !millisecondsTillRuleEnd.equals(that.millisecondsTillRuleEnd) : that.millisecondsTillRuleEnd != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        if (gameRoundRuleInfo != null ? !gameRoundRuleInfo.equals(that.gameRoundRuleInfo) : that.gameRoundRuleInfo != null) {
            return false;
        }
        if (boostCountLimit != null ? !boostCountLimit.equals(that.boostCountLimit) : that.boostCountLimit != null) {
            return false;
        }
        if (boostCountLimitUsed != null ? !boostCountLimitUsed.equals(that.boostCountLimitUsed) : that.boostCountLimitUsed != null) {
            return false;
        }
        if (boostCountLimitRemaining != null ? !boostCountLimitRemaining.equals(that.boostCountLimitRemaining) : that.boostCountLimitRemaining != null) {
            return false;
        }
        // The last field's result is returned directly, so true means all thirteen fields matched.
        return displayOrder != null ? displayOrder.equals(that.displayOrder) : that.displayOrder == null;

    }

    /**
     * Combines the fields in the same order as equals, with a null field counting as 0 and each
     * step multiplying by 31. For example, with only ruleCode = 1 set, the result is 31 to the
     * twelfth power, wrapped in int arithmetic. Overflow does no harm, because only agreement with
     * equals matters.
     */
    @Override
    public int hashCode() {
        int result = ruleCode != null ? ruleCode.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (triggerType != null ? triggerType.hashCode() : 0);
        result = 31 * result + (startDateTime != null ? startDateTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillRuleStart != null ? millisecondsTillRuleStart.hashCode() : 0);
        result = 31 * result + (endDateTime != null ? endDateTime.hashCode() : 0);
        result = 31 * result + (millisecondsTillRuleEnd != null ? millisecondsTillRuleEnd.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (gameRoundRuleInfo != null ? gameRoundRuleInfo.hashCode() : 0);
        result = 31 * result + (boostCountLimit != null ? boostCountLimit.hashCode() : 0);
        result = 31 * result + (boostCountLimitUsed != null ? boostCountLimitUsed.hashCode() : 0);
        result = 31 * result + (boostCountLimitRemaining != null ? boostCountLimitRemaining.hashCode() : 0);
        result = 31 * result + (displayOrder != null ? displayOrder.hashCode() : 0);
        return result;
    }

    public Integer getBoostCountLimit() {
        return this.boostCountLimit;
    }

    public BigDecimal getBoostCountLimitRemaining() {
        return this.boostCountLimitRemaining;
    }

    public BigDecimal getBoostCountLimitUsed() {
        return this.boostCountLimitUsed;
    }

    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public String getEndDateTime() {
        return this.endDateTime;
    }

    public GameRoundRuleInfo getGameRoundRuleInfo() {
        return this.gameRoundRuleInfo;
    }

    public Long getMillisecondsTillRuleEnd() {
        return this.millisecondsTillRuleEnd;
    }

    public Long getMillisecondsTillRuleStart() {
        return this.millisecondsTillRuleStart;
    }

    public String getName() {
        return this.name;
    }

    public Integer getRuleCode() {
        return this.ruleCode;
    }

    public String getStartDateTime() {
        return this.startDateTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTriggerType() {
        return this.triggerType;
    }

    /**
     * Setters only store the value. Nothing here recomputes boostCountLimitUsed or
     * boostCountLimitRemaining, or keeps them consistent with the limit.
     */
    public void setBoostCountLimit(final Integer boostCountLimit) {
        this.boostCountLimit = boostCountLimit;
    }

    public void setBoostCountLimitRemaining(final BigDecimal boostCountLimitRemaining) {
        this.boostCountLimitRemaining = boostCountLimitRemaining;
    }

    public void setBoostCountLimitUsed(final BigDecimal boostCountLimitUsed) {
        this.boostCountLimitUsed = boostCountLimitUsed;
    }

    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * No check that the end comes after the start, or that the text matches the millisecond
     * fields.
     */
    public void setEndDateTime(final String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setGameRoundRuleInfo(final GameRoundRuleInfo gameRoundRuleInfo) {
        this.gameRoundRuleInfo = gameRoundRuleInfo;
    }

    public void setMillisecondsTillRuleEnd(final Long millisecondsTillRuleEnd) {
        this.millisecondsTillRuleEnd = millisecondsTillRuleEnd;
    }

    public void setMillisecondsTillRuleStart(final Long millisecondsTillRuleStart) {
        this.millisecondsTillRuleStart = millisecondsTillRuleStart;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRuleCode(final Integer ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setStartDateTime(final String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTriggerType(final String triggerType) {
        this.triggerType = triggerType;
    }
}
