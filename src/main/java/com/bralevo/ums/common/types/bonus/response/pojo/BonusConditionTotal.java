/*
 * Holds per-currency limits for a bonus condition as count and amount pairs for the overall total
 * and for daily, weekly and monthly periods. Counts are boxed Integers and amounts are Strings, so
 * every limit can be left null and amounts are kept exactly as given. Nothing here relates the
 * periods, so a daily count larger than the weekly one would be stored without complaint.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class BonusConditionTotal {
    /**
     * The limits in an instance apply to this one currency; several currencies need several
     * instances.
     */
    public String currencyCode;
    /**
     * Boxed, so an unset limit stays null rather than zero; Integer caps any count at 2147483647.
     */
    public Integer totalCount;
    /**
     * Text, not a number; it must be parsed before it can be compared with a deposit or a sum.
     */
    public String totalAmount;
    public Integer dailyCount;
    public String dailyAmount;
    public Integer weeklyCount;
    public String weeklyAmount;
    public Integer monthlyCount;
    public String monthlyAmount;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDailyAmount() {
        return dailyAmount;
    }

    public Integer getDailyCount() {
        return dailyCount;
    }

    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    public Integer getMonthlyCount() {
        return monthlyCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getWeeklyAmount() {
        return weeklyAmount;
    }

    public Integer getWeeklyCount() {
        return weeklyCount;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDailyAmount(final String dailyAmount) {
        this.dailyAmount = dailyAmount;
    }

    public void setDailyCount(final Integer dailyCount) {
        this.dailyCount = dailyCount;
    }

    public void setMonthlyAmount(final String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public void setMonthlyCount(final Integer monthlyCount) {
        this.monthlyCount = monthlyCount;
    }

    public void setTotalAmount(final String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(final Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setWeeklyAmount(final String weeklyAmount) {
        this.weeklyAmount = weeklyAmount;
    }

    public void setWeeklyCount(final Integer weeklyCount) {
        this.weeklyCount = weeklyCount;
    }

    @Override
    public String toString() {
        // Pairs are printed in total, daily, weekly, monthly order after the currency, and null
        // fields appear as "null".
        return "BonusConditionTotal [currencyCode=" + currencyCode + ", totalCount=" + totalCount + ", totalAmount=" + totalAmount + ", dailyCount=" + dailyCount + ", dailyAmount=" + dailyAmount
                + ", weeklyCount=" + weeklyCount + ", weeklyAmount=" + weeklyAmount + ", monthlyCount=" + monthlyCount + ", monthlyAmount=" + monthlyAmount + "]";
    }

}
