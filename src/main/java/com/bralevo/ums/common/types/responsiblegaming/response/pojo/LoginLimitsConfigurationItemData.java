/*
 * Carries login limit settings as a ConfigurationItemData subtype: primitive boolean switches,
 * daily, weekly and monthly default and maximum values as Long, and an Integer amount. Every field
 * is public and also reachable through getters and setters that just read or assign it. Nothing
 * checks that a default lies under its maximum or that any value is positive. The no-argument
 * constructor passes 0 up to the parent, so every instance starts with that parent value and with
 * all its switches false.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

public class LoginLimitsConfigurationItemData extends ConfigurationItemData implements IData {

    /**
     * Fixed serial version id; when instances go through Java serialization it is compared on
     * reading, so changing it makes earlier serialized forms unreadable.
     */
    public static final long serialVersionUID = 3746533226010042822L;

    /**
     * The six primitive boolean fields default to false on construction and can never be null,
     * unlike the boxed Long and Integer fields below.
     */
    public boolean monthlyLoginCount;

    public boolean dailyLoginTime;

    public boolean timeOutPeriodAfterLogout;

    public boolean weeklyLoginTime;

    public boolean monthlyLoginTime;

    public boolean loginTimeLimitsMandatory;

    /**
     * Boxed Long limits stay null until set; a null means no value was supplied, which callers
     * must handle before unboxing to long.
     */
    public Long dailyDefaultLimit;

    public Long weeklyDefaultLimit;

    public Long monthlyDefaultLimit;

    public boolean noLimitsAllowed;

    /**
     * Maximum limits sit beside the defaults, but nothing here compares them; a daily default of
     * 500 with a daily maximum of 300 is stored as given.
     */
    public Long dailyMaximumLimit;

    public Long weeklyMaximumLimit;

    public Long monthlyMaximumLimit;

    /**
     * Integer rather than Long, unlike the other limit amounts; it also stays null until set.
     */
    public Integer mandatoryLoginTimeLimitAmount;

    public boolean confirmationNeeded;

    /**
     * The parent constructor takes a single argument and this class always supplies 0; there is no
     * other constructor, so callers cannot choose that value here.
     */
    public LoginLimitsConfigurationItemData() {

        super(0);
    }

    /**
     * Getters return the boxed value itself, so a caller reading a limit into a long must guard
     * against null.
     */
    public Long getDailyDefaultLimit() {

        return dailyDefaultLimit;
    }

    public Long getDailyMaximumLimit() {

        return dailyMaximumLimit;
    }

    public Integer getMandatoryLoginTimeLimitAmount() {

        return mandatoryLoginTimeLimitAmount;
    }

    public Long getMonthlyDefaultLimit() {

        return monthlyDefaultLimit;
    }

    public Long getMonthlyMaximumLimit() {

        return monthlyMaximumLimit;
    }

    public Long getWeeklyDefaultLimit() {

        return weeklyDefaultLimit;
    }

    public Long getWeeklyMaximumLimit() {

        return weeklyMaximumLimit;
    }

    public boolean isConfirmationNeeded() {

        return confirmationNeeded;
    }

    public boolean isDailyLoginTime() {

        return dailyLoginTime;
    }

    public boolean isLoginTimeLimitsMandatory() {

        return loginTimeLimitsMandatory;
    }

    public boolean isMonthlyLoginCount() {

        return monthlyLoginCount;
    }

    public boolean isMonthlyLoginTime() {

        return monthlyLoginTime;
    }

    public boolean isNoLimitsAllowed() {

        return noLimitsAllowed;
    }

    public boolean isTimeOutPeriodAfterLogout() {

        return timeOutPeriodAfterLogout;
    }

    public boolean isWeeklyLoginTime() {

        return weeklyLoginTime;
    }

    /**
     * Setters assign without validation or side effects, so any order of calls leaves the same
     * final state.
     */
    public void setConfirmationNeeded(boolean confirmationNeeded) {

        this.confirmationNeeded = confirmationNeeded;
    }

    public void setDailyDefaultLimit(Long dailyDefaultLimit) {

        this.dailyDefaultLimit = dailyDefaultLimit;
    }

    public void setDailyLoginTime(boolean dailyLoginTime) {

        this.dailyLoginTime = dailyLoginTime;
    }

    public void setDailyMaximumLimit(Long dailyMaximumLimit) {

        this.dailyMaximumLimit = dailyMaximumLimit;
    }

    public void setLoginTimeLimitsMandatory(boolean loginTimeLimitsMandatory) {

        this.loginTimeLimitsMandatory = loginTimeLimitsMandatory;
    }

    public void setMandatoryLoginTimeLimitAmount(Integer mandatoryLoginTimeLimitAmount) {

        this.mandatoryLoginTimeLimitAmount = mandatoryLoginTimeLimitAmount;
    }

    public void setMonthlyDefaultLimit(Long monthlyDefaultLimit) {

        this.monthlyDefaultLimit = monthlyDefaultLimit;
    }

    public void setMonthlyLoginCount(boolean monthlyLoginCount) {

        this.monthlyLoginCount = monthlyLoginCount;
    }

    public void setMonthlyLoginTime(boolean monthlyLoginTime) {

        this.monthlyLoginTime = monthlyLoginTime;
    }

    public void setMonthlyMaximumLimit(Long monthlyMaximumLimit) {

        this.monthlyMaximumLimit = monthlyMaximumLimit;
    }

    public void setNoLimitsAllowed(boolean noLimitsAllowed) {

        this.noLimitsAllowed = noLimitsAllowed;
    }

    public void setTimeOutPeriodAfterLogout(boolean timeOutPeriodAfterLogout) {

        this.timeOutPeriodAfterLogout = timeOutPeriodAfterLogout;
    }

    public void setWeeklyDefaultLimit(Long weeklyDefaultLimit) {

        this.weeklyDefaultLimit = weeklyDefaultLimit;
    }

    public void setWeeklyLoginTime(boolean weeklyLoginTime) {

        this.weeklyLoginTime = weeklyLoginTime;
    }

    public void setWeeklyMaximumLimit(Long weeklyMaximumLimit) {

        this.weeklyMaximumLimit = weeklyMaximumLimit;
    }

    @Override
    public String toString() {

        // Lists every field of this class in declaration order but none inherited from the parent,
        // and prints null for unset boxed limits.
        return "LoginLimitsConfigurationItemData [monthlyLoginCount="
                + monthlyLoginCount
                + ", dailyLoginTime="
                + dailyLoginTime
                + ", timeOutPeriodAfterLogout="
                + timeOutPeriodAfterLogout
                + ", weeklyLoginTime="
                + weeklyLoginTime
                + ", monthlyLoginTime="
                + monthlyLoginTime
                + ", loginTimeLimitsMandatory="
                + loginTimeLimitsMandatory
                + ", dailyDefaultLimit="
                + dailyDefaultLimit
                + ", weeklyDefaultLimit="
                + weeklyDefaultLimit
                + ", monthlyDefaultLimit="
                + monthlyDefaultLimit
                + ", noLimitsAllowed="
                + noLimitsAllowed
                + ", dailyMaximumLimit="
                + dailyMaximumLimit
                + ", weeklyMaximumLimit="
                + weeklyMaximumLimit
                + ", monthlyMaximumLimit="
                + monthlyMaximumLimit
                + ", mandatoryLoginTimeLimitAmount="
                + mandatoryLoginTimeLimitAmount
                + ", confirmationNeeded=" + confirmationNeeded + "]";
    }
}
