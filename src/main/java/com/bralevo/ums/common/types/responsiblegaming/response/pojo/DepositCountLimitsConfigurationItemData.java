/*
 * Carries deposit-count-limit settings: an on/off flag, a cooling period given as a type string
 * plus an Integer, allowed periods, daily, weekly and monthly default counts, and three more
 * switches. Every field is a boxed type, so each can be null, and all are public as well as
 * reachable through getters and setters that pass values straight through. toString lists every
 * field for logging.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

/**
 * Shares the ConfigurationItemData base with the other configuration item classes here and
 * likewise passes 0 to its constructor.
 */
public class DepositCountLimitsConfigurationItemData extends ConfigurationItemData implements IData {
    public static final long serialVersionUID = -4407670485319599909L;
    /**
     * Boxed Boolean: null, true and false are three distinct states, and unboxing a null from
     * getDepositCountLimitsEnabled into a boolean throws NullPointerException.
     */
    public Boolean depositCountLimitsEnabled;
    public String coolingPeriodType;
    /**
     * Nothing ties this value to coolingPeriodType or rejects negatives; both are stored as given.
     */
    public Integer coolingPeriodSeconds;
    /**
     * Period names are strings here, unlike the Long periods of BetLimitConfigurationItemData, and
     * the setter keeps the caller's list reference.
     */
    public List<String> availablePeriods;
    /**
     * Defaults are Integers rather than the string amounts used for bet limits, and no order such
     * as daily below weekly is enforced.
     */
    public Integer dailyDefaultLimit;
    public Integer weeklyDefaultLimit;
    public Integer monthlyDefaultLimit;
    /**
     * The null caveat of depositCountLimitsEnabled holds for these three flags as well.
     */
    public Boolean emailNotificationsEnabled;
    public Boolean playerMessageNotificationsEnabled;
    public Boolean applyDefaultLimitsForNewPlayers;

    public DepositCountLimitsConfigurationItemData() {
        super(0);
    }

    public Boolean getDepositCountLimitsEnabled() {
        return depositCountLimitsEnabled;
    }

    public String getCoolingPeriodType() {
        return coolingPeriodType;
    }

    public Integer getCoolingPeriodSeconds() {
        return coolingPeriodSeconds;
    }

    public List<String> getAvailablePeriods() {
        return availablePeriods;
    }

    public Integer getDailyDefaultLimit() {
        return dailyDefaultLimit;
    }

    public Integer getWeeklyDefaultLimit() {
        return weeklyDefaultLimit;
    }

    public Integer getMonthlyDefaultLimit() {
        return monthlyDefaultLimit;
    }

    public Boolean getEmailNotificationsEnabled() {
        return emailNotificationsEnabled;
    }

    public Boolean getPlayerMessageNotificationsEnabled() {
        return playerMessageNotificationsEnabled;
    }

    public Boolean getApplyDefaultLimitsForNewPlayers() {
        return applyDefaultLimitsForNewPlayers;
    }

    public void setDepositCountLimitsEnabled(Boolean depositCountLimitsEnabled) {
        this.depositCountLimitsEnabled = depositCountLimitsEnabled;
    }

    public void setCoolingPeriodType(String coolingPeriodType) {
        this.coolingPeriodType = coolingPeriodType;
    }

    public void setCoolingPeriodSeconds(Integer coolingPeriodSeconds) {
        this.coolingPeriodSeconds = coolingPeriodSeconds;
    }

    public void setAvailablePeriods(List<String> availablePeriods) {
        this.availablePeriods = availablePeriods;
    }

    public void setDailyDefaultLimit(Integer dailyDefaultLimit) {
        this.dailyDefaultLimit = dailyDefaultLimit;
    }

    public void setWeeklyDefaultLimit(Integer weeklyDefaultLimit) {
        this.weeklyDefaultLimit = weeklyDefaultLimit;
    }

    public void setMonthlyDefaultLimit(Integer monthlyDefaultLimit) {
        this.monthlyDefaultLimit = monthlyDefaultLimit;
    }

    public void setEmailNotificationsEnabled(Boolean emailNotificationsEnabled) {
        this.emailNotificationsEnabled = emailNotificationsEnabled;
    }

    public void setPlayerMessageNotificationsEnabled(Boolean playerMessageNotificationsEnabled) {
        this.playerMessageNotificationsEnabled = playerMessageNotificationsEnabled;
    }

    public void setApplyDefaultLimitsForNewPlayers(Boolean applyDefaultLimitsForNewPlayers) {
        this.applyDefaultLimitsForNewPlayers = applyDefaultLimitsForNewPlayers;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; null values print as "null".
        return "DepositCountLimitsConfigurationItemData [" +
                "depositCountLimitsEnabled=" + depositCountLimitsEnabled +
                ", coolingPeriodType=" + coolingPeriodType +
                ", coolingPeriodSeconds=" + coolingPeriodSeconds +
                ", availablePeriods=" + availablePeriods +
                ", dailyDefaultLimit=" + dailyDefaultLimit +
                ", weeklyDefaultLimit=" + weeklyDefaultLimit +
                ", monthlyDefaultLimit=" + monthlyDefaultLimit +
                ", emailNotificationsEnabled=" + emailNotificationsEnabled +
                ", playerMessageNotificationsEnabled=" + playerMessageNotificationsEnabled +
                ", applyDefaultLimitsForNewPlayers=" + applyDefaultLimitsForNewPlayers +
                "]";
    }
}
