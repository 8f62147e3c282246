/*
 * Carries one balance update as nine public, boxed fields with plain accessors and a toString that
 * lists them all. The change (delta) and the resulting balance (fullBalance) sit side by side, and
 * nothing here derives one from the other or checks that they agree. Every field is an object
 * type, so any of them may be null and then prints as "null".
 */
package com.bralevo.ums.common.types;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class BalanceUpdateInfo implements IInfo {

    /**
     * ignoredAmount is a Double, unlike the OGPMoneyInfo amounts held in delta and fullBalance.
     */
    public Double ignoredAmount;
    public Long ignoredConnectionId;
    public String excludeBalanceId;
    /**
     * Nothing in this class increments or compares balanceVersion. Any ordering of updates by
     * version is left to the code that reads it.
     */
    public Long balanceVersion;
    /**
     * balanceType is a Byte here, while BalanceChangeResultInfo and DynamicBalanceInfo keep it as
     * a String, so a value cannot be copied between them without conversion.
     */
    public Byte balanceType;
    public OGPMoneyInfo delta;
    public OGPMoneyInfo fullBalance;
    public String balanceChangeId;
    public Boolean showBalanceChange;

    public String getBalanceChangeId() {
        return balanceChangeId;
    }
    public Byte getBalanceType() {
        return balanceType;
    }
    public Long getBalanceVersion() {
        return balanceVersion;
    }
    public OGPMoneyInfo getDelta() {
        return delta;
    }
    public String getExcludeBalanceId() {
        return excludeBalanceId;
    }
    public OGPMoneyInfo getFullBalance() {
        return fullBalance;
    }
    public Double getIgnoredAmount() {
        return ignoredAmount;
    }
    public Long getIgnoredConnectionId() {
        return ignoredConnectionId;
    }
    public Boolean getShowBalanceChange() {
        return showBalanceChange;
    }
    public void setBalanceChangeId(String balanceChangeId) {
        this.balanceChangeId = balanceChangeId;
    }
    public void setBalanceType(Byte balanceType) {
        this.balanceType = balanceType;
    }
    public void setBalanceVersion(Long balanceVersion) {
        this.balanceVersion = balanceVersion;
    }
    public void setDelta(OGPMoneyInfo delta) {
        this.delta = delta;
    }
    public void setExcludeBalanceId(String excludeBalanceId) {
        this.excludeBalanceId = excludeBalanceId;
    }
    public void setFullBalance(OGPMoneyInfo fullBalance) {
        this.fullBalance = fullBalance;
    }
    public void setIgnoredAmount(Double ignoredAmount) {
        this.ignoredAmount = ignoredAmount;
    }
    public void setIgnoredConnectionId(Long ignoredConnectionId) {
        this.ignoredConnectionId = ignoredConnectionId;
    }
    public void setShowBalanceChange(Boolean showBalanceChange) {
        this.showBalanceChange = showBalanceChange;
    }

    @Override
    public String toString() {
        return "BalanceUpdateInfo [ignoredAmount=" + ignoredAmount +
               ", ignoredConnectionId=" + ignoredConnectionId +
               ", excludeBalanceId=" + excludeBalanceId +
               ", balanceVersion=" + balanceVersion +
               ", balanceType=" + balanceType +
               ", delta=" + delta +
               ", fullBalance=" + fullBalance +
               ", balanceChangeId=" + balanceChangeId +
               ", showBalanceChange=" + showBalanceChange + "]";
    }
}
