/*
 * Carries a player's login-limit request with five Long values: daily, weekly and monthly login
 * time, a monthly login count, and a time-out period after logout. The values are boxed, so each
 * one can be null, and the ISetPlayerLoginLimitsRequest getters return them unchanged. Nothing
 * here checks a range, a sign or a unit. Instances start empty under the fixed message ID and are
 * filled through the public fields or the setters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerLoginLimitsRequest;

public class UMSGW_SetPlayerLoginLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements ISetPlayerLoginLimitsRequest {

    public static final Integer ID = MessagesEnum.UMSGW_SetPlayerLoginLimitsRequest.getId();

    public static final long serialVersionUID = 1L;

    public Long dailyLoginTime;

    public Long monthlyLoginCount;

    public Long monthlyLoginTime;

    public Long timeOutPeriodAfterLogout;

    public Long weeklyLoginTime;

    public UMSGW_SetPlayerLoginLimitsRequest() {
        // Passes the enum-derived ID and 0 to the superclass. All five limits begin as null.
        super(ID, 0);
    }

    @Override
    public Long getDailyLoginTime() {
        return dailyLoginTime;
    }

    @Override
    public Long getMonthlyLoginCount() {
        return monthlyLoginCount;
    }

    @Override
    public Long getMonthlyLoginTime() {
        return monthlyLoginTime;
    }

    @Override
    public Long getTimeOutPeriodAfterLogout() {
        return timeOutPeriodAfterLogout;
    }

    @Override
    public Long getWeeklyLoginTime() {
        return weeklyLoginTime;
    }

    public void setDailyLoginTime(Long dailyLoginTime) {
        this.dailyLoginTime = dailyLoginTime;
    }

    public void setMonthlyLoginCount(Long monthlyLoginCount) {
        this.monthlyLoginCount = monthlyLoginCount;
    }

    public void setMonthlyLoginTime(Long monthlyLoginTime) {
        this.monthlyLoginTime = monthlyLoginTime;
    }

    public void setTimeOutPeriodAfterLogout(Long timeOutPeriodAfterLogout) {
        this.timeOutPeriodAfterLogout = timeOutPeriodAfterLogout;
    }

    public void setWeeklyLoginTime(Long weeklyLoginTime) {
        this.weeklyLoginTime = weeklyLoginTime;
    }

    @Override
    public String toString() {
        // Prints the limits in the order daily, weekly, monthly time, monthly count, time-out,
        // which is not the order of the fields. The superclass text follows in brackets, as in
        // "timeOutPeriodAfterLogout=null, [<super>]]".
        return "UMSGW_SetPlayerLoginLimitsRequest [dailyLoginTime=" + dailyLoginTime + ", weeklyLoginTime=" + weeklyLoginTime
                + ", monthlyLoginTime=" + monthlyLoginTime + ", monthlyLoginCount=" + monthlyLoginCount + ", timeOutPeriodAfterLogout="
                + timeOutPeriodAfterLogout + ", " + "[" + super.toString() + "]]";
    }

}
