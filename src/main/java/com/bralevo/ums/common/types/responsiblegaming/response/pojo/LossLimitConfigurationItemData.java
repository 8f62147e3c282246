/*
 * Carries loss limit settings as a ConfigurationItemData subtype: switches for enabled, mandatory,
 * no-limits and confirmation, a list of periods, a list of predefined limits with a type string,
 * and session, daily, weekly and monthly defaults kept as strings. The no-argument constructor
 * passes 0 to the parent. Public fields, getters and setters all touch the same state, and the
 * setters keep whatever reference or value they are given without checks.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class LossLimitConfigurationItemData extends ConfigurationItemData implements IData {

    public static final long serialVersionUID = 1L;

    /**
     * Periods are Long values while the product limit configuration uses Integer periods, so code
     * moving values between the two must convert.
     */
    public List<Long> availablePeriods;

    public boolean lossLimitEnabled;

    public boolean noLimitsAllowed;

    public boolean mandatory;

    /**
     * Predefined limits are strings, so no numeric order or format is enforced; a list such as 10,
     * 50, 100 is kept as given, duplicates included.
     */
    public List<String> predefinedLimits;

    public String predefinedType;

    /**
     * The four default limits are strings, unlike the Long defaults of the login limit
     * configuration, and stay null until set.
     */
    public String sessionDefaultLimit;

    public String dailyDefaultLimit;

    public String weeklyDefaultLimit;

    public String monthlyDefaultLimit;

    public boolean confirmationNeeded;

    public LossLimitConfigurationItemData() {

        super(0);
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this object.
     */
    public List<Long> getAvailablePeriods() {

        return availablePeriods;
    }

    public String getDailyDefaultLimit() {

        return dailyDefaultLimit;
    }

    public String getMonthlyDefaultLimit() {

        return monthlyDefaultLimit;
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

    public boolean isConfirmationNeeded() {

        return confirmationNeeded;
    }

    public boolean isLossLimitEnabled() {

        return lossLimitEnabled;
    }

    public boolean isMandatory() {

        return mandatory;
    }

    public boolean isNoLimitsAllowed() {

        return noLimitsAllowed;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object; null is accepted.
     */
    public void setAvailablePeriods(List<Long> availablePeriods) {

        this.availablePeriods = availablePeriods;
    }

    public void setConfirmationNeeded(boolean confirmationNeeded) {

        this.confirmationNeeded = confirmationNeeded;
    }

    public void setDailyDefaultLimit(String dailyDefaultLimit) {

        this.dailyDefaultLimit = dailyDefaultLimit;
    }

    public void setLossLimitEnabled(boolean lossLimitEnabled) {

        this.lossLimitEnabled = lossLimitEnabled;
    }

    public void setMandatory(boolean mandatory) {

        this.mandatory = mandatory;
    }

    public void setMonthlyDefaultLimit(String monthlyDefaultLimit) {

        this.monthlyDefaultLimit = monthlyDefaultLimit;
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

    @Override
    public String toString() {

        // Lists print through their own toString, so for standard java.util lists a period list of
        // 1 and 7 appears as [1, 7], and an unset list as null.
        return "LossLimitConfigurationItemData [availablePeriods="
                + availablePeriods
                + ", lossLimitEnabled="
                + lossLimitEnabled
                + ", noLimitsAllowed="
                + noLimitsAllowed
                + ", mandatory="
                + mandatory
                + ", predefinedLimits="
                + predefinedLimits
                + ", predefinedType="
                + predefinedType
                + ", sessionDefaultLimit="
                + sessionDefaultLimit
                + ", dailyDefaultLimit="
                + dailyDefaultLimit
                + ", weeklyDefaultLimit="
                + weeklyDefaultLimit
                + ", monthlyDefaultLimit="
                + monthlyDefaultLimit
                + ", confirmationNeeded=" + confirmationNeeded + "]";
    }
}
