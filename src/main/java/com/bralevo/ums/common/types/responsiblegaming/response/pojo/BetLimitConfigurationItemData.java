/*
 * Carries bet-limit settings as a plain mutable bean: period choices, predefined limits, session,
 * daily, weekly and monthly defaults, daily, weekly and monthly maximums, and four flags. Every
 * field is public and also reachable through a getter and setter that read or write it directly,
 * with no checks. toString prints all fields in declaration order for logging.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

/**
 * Extends ConfigurationItemData and passes 0 to its constructor, as the other configuration item
 * classes here do.
 */
public class BetLimitConfigurationItemData extends ConfigurationItemData implements IData {
    public static final long serialVersionUID = -7716497063922567626L;
    /**
     * Periods are Longs here, while DepositCountLimitsConfigurationItemData keeps its periods as
     * strings, so the two lists are not interchangeable.
     */
    public List<Long> availablePeriods;
    /**
     * The four flags are primitive booleans: on a new object each reads false, and there is no
     * null state to tell "unset" from "off".
     */
    public boolean betLimitEnabled;
    public boolean noLimitsAllowed;
    public boolean mandatory;
    /**
     * The list setters store the caller's list reference itself and the getters return it, so
     * changes made to that list after setting show up here too.
     */
    public List<String> predefinedLimits;
    public String predefinedType;
    /**
     * Limit amounts are strings; nothing checks that the text is numeric or that a default stays
     * under the matching maximum. Session has a default but no maximum field.
     */
    public String sessionDefaultLimit;
    public String dailyDefaultLimit;
    public String weeklyDefaultLimit;
    public String monthlyDefaultLimit;
    public String dailyMaximumLimit;
    public String weeklyMaximumLimit;
    public String monthlyMaximumLimit;
    public boolean confirmationNeeded;

    public BetLimitConfigurationItemData() {
        super(0);
    }

    public List<Long> getAvailablePeriods() {
        return availablePeriods;
    }

    public String getDailyDefaultLimit() {
        return dailyDefaultLimit;
    }

    public String getDailyMaximumLimit() {
        return dailyMaximumLimit;
    }

    public String getMonthlyDefaultLimit() {
        return monthlyDefaultLimit;
    }

    public String getMonthlyMaximumLimit() {
        return monthlyMaximumLimit;
    }

    public List<String> getPredefinedLimits() {
        return predefinedLimits;
    }

    public String getPredefinedType() {
        return predefinedType;
    }

    public String getSessionDefaultLimit() {
        return sessionDefaultLimit;
    }

    public String getWeeklyDefaultLimit() {
        return weeklyDefaultLimit;
    }

    public String getWeeklyMaximumLimit() {
        return weeklyMaximumLimit;
    }

    public boolean isBetLimitEnabled() {
        return betLimitEnabled;
    }

    public boolean isConfirmationNeeded() {
        return confirmationNeeded;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isNoLimitsAllowed() {
        return noLimitsAllowed;
    }

    /**
     * Accepts null, after which getAvailablePeriods returns null.
     */
    public void setAvailablePeriods(List<Long> availablePeriods) {
        this.availablePeriods = availablePeriods;
    }

    public void setBetLimitEnabled(boolean betLimitEnabled) {
        this.betLimitEnabled = betLimitEnabled;
    }

    public void setConfirmationNeeded(boolean confirmationNeeded) {
        this.confirmationNeeded = confirmationNeeded;
    }

    public void setDailyDefaultLimit(String dailyDefaultLimit) {
        this.dailyDefaultLimit = dailyDefaultLimit;
    }

    public void setDailyMaximumLimit(String dailyMaximumLimit) {
        this.dailyMaximumLimit = dailyMaximumLimit;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setMonthlyDefaultLimit(String monthlyDefaultLimit) {
        this.monthlyDefaultLimit = monthlyDefaultLimit;
    }

    public void setMonthlyMaximumLimit(String monthlyMaximumLimit) {
        this.monthlyMaximumLimit = monthlyMaximumLimit;
    }

    public void setNoLimitsAllowed(boolean noLimitsAllowed) {
        this.noLimitsAllowed = noLimitsAllowed;
    }

    public void setPredefinedLimits(List<String> predefinedLimits) {
        this.predefinedLimits = predefinedLimits;
    }

    public void setPredefinedType(String predefinedType) {
        this.predefinedType = predefinedType;
    }

    public void setSessionDefaultLimit(String sessionDefaultLimit) {
        this.sessionDefaultLimit = sessionDefaultLimit;
    }

    public void setWeeklyDefaultLimit(String weeklyDefaultLimit) {
        this.weeklyDefaultLimit = weeklyDefaultLimit;
    }

    public void setWeeklyMaximumLimit(String weeklyMaximumLimit) {
        this.weeklyMaximumLimit = weeklyMaximumLimit;
    }

    /**
     * Builds the text by concatenation, so null strings and lists print as "null" instead of
     * failing.
     */
    @Override
    public String toString() {
        return "BetLimitConfigurationItemData [availablePeriods=" + availablePeriods
            + ", betLimitEnabled=" + betLimitEnabled
            + ", noLimitsAllowed=" + noLimitsAllowed
            + ", mandatory=" + mandatory
            + ", predefinedLimits=" + predefinedLimits
            + ", predefinedType=" + predefinedType
            + ", sessionDefaultLimit=" + sessionDefaultLimit
            + ", dailyDefaultLimit=" + dailyDefaultLimit
            + ", weeklyDefaultLimit=" + weeklyDefaultLimit
            + ", monthlyDefaultLimit=" + monthlyDefaultLimit
            + ", dailyMaximumLimit=" + dailyMaximumLimit
            + ", weeklyMaximumLimit=" + weeklyMaximumLimit
            + ", monthlyMaximumLimit=" + monthlyMaximumLimit
            + ", confirmationNeeded=" + confirmationNeeded
            + "]";
    }
}
