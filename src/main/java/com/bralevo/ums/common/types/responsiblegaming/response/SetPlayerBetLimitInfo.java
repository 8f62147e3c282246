package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

/**
 * Bet limit state returned after a set call: configured limits, remaining amounts, and pending
 * ("waiting") changes per session, day, week and month.
 */
public class SetPlayerBetLimitInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

    /**
     * Every field is a boxed type, so null can mean the value was not supplied, separately from
     * zero.
     */
    public Integer betlimitallowed;
    /**
     * The amounts are Double, so money values here follow binary floating-point rounding and
     * should not be compared for exact equality.
     */
    public Double sessionbetlimit;
    public Double daybetlimit;
    public Double weekbetlimit;
    public Double monthbetlimit;
    /**
     * The action fields hold integer codes; their meaning is not defined in this class.
     */
    public Integer waitingbetlimitaction;
    public Integer currentbetlimitaction;
    /**
     * Kept as one raw String; this class neither parses nor checks its format.
     */
    public String betlimitperiods;
    public Integer betlimitneeded;
    /**
     * The remaining fields pair with the limit fields above, one per period.
     */
    public Double sessionremainingbetlimit;
    public Double dailyremainingbetlimit;
    public Double weeklyremainingbetlimit;
    public Double monthlyremainingbetlimit;
    /**
     * Reset dates are plain Strings with no parsing here; reading them probably depends on the
     * timezone field.
     */
    public String dailyremainingbetlimitdate;
    public String weeklyremainingbetlimitdate;
    public String monthlyremainingbetlimitdate;
    /**
     * The waiting date and amount fields describe a limit change that has not yet taken effect.
     */
    public String waitingsessionbetlimitdate;
    public String waitingdaybetlimitdate;
    public String waitingweekbetlimitdate;
    public String waitingmonthbetlimitdate;
    public Double waitingsessionbetlimit;
    public Double waitingdaybetlimit;
    public Double waitingweekbetlimit;
    public Double waitingmonthbetlimit;
    /**
     * Stored as given, with no check that it names a real zone.
     */
    public String timezone;

    /**
     * Passes 0 to the base constructor; the fields start as null until the setters or public
     * access fill them.
     */
    public SetPlayerBetLimitInfo() {
        super(0);
    }

    /**
     * @return the betlimitallowed
     */
    public Integer getBetlimitallowed() {
        // The fields are public, so the getters and setters are not the only way they can be read
        // or changed.
        return betlimitallowed;
    }

    /**
     * @return the betlimitneeded
     */
    public Integer getBetlimitneeded() {
        return betlimitneeded;
    }

    /**
     * @return the betlimitperiods
     */
    public String getBetlimitperiods() {
        return betlimitperiods;
    }

    /**
     * @return the currentbetlimitaction
     */
    public Integer getCurrentbetlimitaction() {
        return currentbetlimitaction;
    }

    /**
     * @return the dailyremainingbetlimit
     */
    public Double getDailyremainingbetlimit() {
        return dailyremainingbetlimit;
    }

    /**
     * @return the dailyremainingbetlimitdate
     */
    public String getDailyremainingbetlimitdate() {
        return dailyremainingbetlimitdate;
    }

    /**
     * @return the daybetlimit
     */
    public Double getDaybetlimit() {
        return daybetlimit;
    }

    /**
     * @return the monthbetlimit
     */
    public Double getMonthbetlimit() {
        return monthbetlimit;
    }

    /**
     * @return the monthlyremainingbetlimit
     */
    public Double getMonthlyremainingbetlimit() {
        return monthlyremainingbetlimit;
    }

    /**
     * @return the monthlyremainingbetlimitdate
     */
    public String getMonthlyremainingbetlimitdate() {
        return monthlyremainingbetlimitdate;
    }

    /**
     * @return the sessionbetlimit
     */
    public Double getSessionbetlimit() {
        return sessionbetlimit;
    }

    /**
     * @return the sessionremainingbetlimit
     */
    public Double getSessionremainingbetlimit() {
        return sessionremainingbetlimit;
    }

    /**
     * @return the timezone
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * @return the waitingbetlimitaction
     */
    public Integer getWaitingbetlimitaction() {
        return waitingbetlimitaction;
    }

    /**
     * @return the waitingdaybetlimit
     */
    public Double getWaitingdaybetlimit() {
        return waitingdaybetlimit;
    }

    /**
     * @return the waitingdaybetlimitdate
     */
    public String getWaitingdaybetlimitdate() {
        return waitingdaybetlimitdate;
    }

    /**
     * @return the waitingmonthbetlimit
     */
    public Double getWaitingmonthbetlimit() {
        return waitingmonthbetlimit;
    }

    /**
     * @return the waitingmonthbetlimitdate
     */
    public String getWaitingmonthbetlimitdate() {
        return waitingmonthbetlimitdate;
    }

    /**
     * @return the waitingsessionbetlimit
     */
    public Double getWaitingsessionbetlimit() {
        return waitingsessionbetlimit;
    }

    /**
     * @return the waitingsessionbetlimitdate
     */
    public String getWaitingsessionbetlimitdate() {
        return waitingsessionbetlimitdate;
    }

    /**
     * @return the waitingweekbetlimit
     */
    public Double getWaitingweekbetlimit() {
        return waitingweekbetlimit;
    }

    /**
     * @return the waitingweekbetlimitdate
     */
    public String getWaitingweekbetlimitdate() {
        return waitingweekbetlimitdate;
    }

    /**
     * @return the weekbetlimit
     */
    public Double getWeekbetlimit() {
        return weekbetlimit;
    }

    /**
     * @return the weeklyremainingbetlimit
     */
    public Double getWeeklyremainingbetlimit() {
        return weeklyremainingbetlimit;
    }

    /**
     * @return the weeklyremainingbetlimitdate
     */
    public String getWeeklyremainingbetlimitdate() {
        return weeklyremainingbetlimitdate;
    }

    /**
     * @param betlimitallowed the betlimitallowed to set
     */
    public void setBetlimitallowed(Integer betlimitallowed) {
        // Setters store the value as passed, with no range or null check.
        this.betlimitallowed = betlimitallowed;
    }

    /**
     * @param betlimitneeded the betlimitneeded to set
     */
    public void setBetlimitneeded(Integer betlimitneeded) {
        this.betlimitneeded = betlimitneeded;
    }

    /**
     * @param betlimitperiods the betlimitperiods to set
     */
    public void setBetlimitperiods(String betlimitperiods) {
        this.betlimitperiods = betlimitperiods;
    }

    /**
     * @param currentbetlimitaction the currentbetlimitaction to set
     */
    public void setCurrentbetlimitaction(Integer currentbetlimitaction) {
        this.currentbetlimitaction = currentbetlimitaction;
    }

    /**
     * @param dailyremainingbetlimit the dailyremainingbetlimit to set
     */
    public void setDailyremainingbetlimit(Double dailyremainingbetlimit) {
        this.dailyremainingbetlimit = dailyremainingbetlimit;
    }

    /**
     * @param dailyremainingbetlimitdate the dailyremainingbetlimitdate to set
     */
    public void setDailyremainingbetlimitdate(String dailyremainingbetlimitdate) {
        this.dailyremainingbetlimitdate = dailyremainingbetlimitdate;
    }

    /**
     * @param daybetlimit the daybetlimit to set
     */
    public void setDaybetlimit(Double daybetlimit) {
        this.daybetlimit = daybetlimit;
    }

    /**
     * @param monthbetlimit the monthbetlimit to set
     */
    public void setMonthbetlimit(Double monthbetlimit) {
        this.monthbetlimit = monthbetlimit;
    }

    /**
     * @param monthlyremainingbetlimit the monthlyremainingbetlimit to set
     */
    public void setMonthlyremainingbetlimit(Double monthlyremainingbetlimit) {
        this.monthlyremainingbetlimit = monthlyremainingbetlimit;
    }

    /**
     * @param monthlyremainingbetlimitdate the monthlyremainingbetlimitdate to set
     */
    public void setMonthlyremainingbetlimitdate(String monthlyremainingbetlimitdate) {
        this.monthlyremainingbetlimitdate = monthlyremainingbetlimitdate;
    }

    /**
     * @param sessionbetlimit the sessionbetlimit to set
     */
    public void setSessionbetlimit(Double sessionbetlimit) {
        this.sessionbetlimit = sessionbetlimit;
    }

    /**
     * @param sessionremainingbetlimit the sessionremainingbetlimit to set
     */
    public void setSessionremainingbetlimit(Double sessionremainingbetlimit) {
        this.sessionremainingbetlimit = sessionremainingbetlimit;
    }

    /**
     * @param timezone the timezone to set
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * @param waitingbetlimitaction the waitingbetlimitaction to set
     */
    public void setWaitingbetlimitaction(Integer waitingbetlimitaction) {
        this.waitingbetlimitaction = waitingbetlimitaction;
    }

    /**
     * @param waitingdaybetlimit the waitingdaybetlimit to set
     */
    public void setWaitingdaybetlimit(Double waitingdaybetlimit) {
        this.waitingdaybetlimit = waitingdaybetlimit;
    }

    /**
     * @param waitingdaybetlimitdate the waitingdaybetlimitdate to set
     */
    public void setWaitingdaybetlimitdate(String waitingdaybetlimitdate) {
        this.waitingdaybetlimitdate = waitingdaybetlimitdate;
    }

    /**
     * @param waitingmonthbetlimit the waitingmonthbetlimit to set
     */
    public void setWaitingmonthbetlimit(Double waitingmonthbetlimit) {
        this.waitingmonthbetlimit = waitingmonthbetlimit;
    }

    /**
     * @param waitingmonthbetlimitdate the waitingmonthbetlimitdate to set
     */
    public void setWaitingmonthbetlimitdate(String waitingmonthbetlimitdate) {
        this.waitingmonthbetlimitdate = waitingmonthbetlimitdate;
    }

    /**
     * @param waitingsessionbetlimit the waitingsessionbetlimit to set
     */
    public void setWaitingsessionbetlimit(Double waitingsessionbetlimit) {
        this.waitingsessionbetlimit = waitingsessionbetlimit;
    }

    /**
     * @param waitingsessionbetlimitdate the waitingsessionbetlimitdate to set
     */
    public void setWaitingsessionbetlimitdate(String waitingsessionbetlimitdate) {
        this.waitingsessionbetlimitdate = waitingsessionbetlimitdate;
    }

    /**
     * @param waitingweekbetlimit the waitingweekbetlimit to set
     */
    public void setWaitingweekbetlimit(Double waitingweekbetlimit) {
        this.waitingweekbetlimit = waitingweekbetlimit;
    }

    /**
     * @param waitingweekbetlimitdate the waitingweekbetlimitdate to set
     */
    public void setWaitingweekbetlimitdate(String waitingweekbetlimitdate) {
        this.waitingweekbetlimitdate = waitingweekbetlimitdate;
    }

    /**
     * @param weekbetlimit the weekbetlimit to set
     */
    public void setWeekbetlimit(Double weekbetlimit) {
        this.weekbetlimit = weekbetlimit;
    }

    /**
     * @param weeklyremainingbetlimit the weeklyremainingbetlimit to set
     */
    public void setWeeklyremainingbetlimit(Double weeklyremainingbetlimit) {
        this.weeklyremainingbetlimit = weeklyremainingbetlimit;
    }

    /**
     * @param weeklyremainingbetlimitdate the weeklyremainingbetlimitdate to set
     */
    public void setWeeklyremainingbetlimitdate(String weeklyremainingbetlimitdate) {
        this.weeklyremainingbetlimitdate = weeklyremainingbetlimitdate;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.bralevo.system.common.types.api.AbstractCorrelationIdInfo#toString()
     */
    @Override
    public String toString() {
        // Lists every field by name, in declaration order, and then the base class text inside ",
        // [...]", so the output closes with "]]". A null field is printed as "null".
        return new StringBuilder("SetPlayerBetLimitInfo [betlimitallowed=").append(betlimitallowed).append(", sessionbetlimit=")
                .append(sessionbetlimit).append(", daybetlimit=").append(daybetlimit).append(", weekbetlimit=").append(weekbetlimit)
                .append(", monthbetlimit=").append(monthbetlimit).append(", waitingbetlimitaction=").append(waitingbetlimitaction)
                .append(", currentbetlimitaction=").append(currentbetlimitaction).append(", betlimitperiods=").append(betlimitperiods)
                .append(", betlimitneeded=").append(betlimitneeded).append(", sessionremainingbetlimit=").append(sessionremainingbetlimit)
                .append(", dailyremainingbetlimit=").append(dailyremainingbetlimit).append(", weeklyremainingbetlimit=")
                .append(weeklyremainingbetlimit).append(", monthlyremainingbetlimit=").append(monthlyremainingbetlimit)
                .append(", dailyremainingbetlimitdate=").append(dailyremainingbetlimitdate).append(", weeklyremainingbetlimitdate=")
                .append(weeklyremainingbetlimitdate).append(", monthlyremainingbetlimitdate=").append(monthlyremainingbetlimitdate)
                .append(", waitingsessionbetlimitdate=").append(waitingsessionbetlimitdate).append(", waitingdaybetlimitdate=")
                .append(waitingdaybetlimitdate).append(", waitingweekbetlimitdate=").append(waitingweekbetlimitdate)
                .append(", waitingmonthbetlimitdate=").append(waitingmonthbetlimitdate).append(", waitingsessionbetlimit=")
                .append(waitingsessionbetlimit).append(", waitingdaybetlimit=").append(waitingdaybetlimit).append(", waitingweekbetlimit=")
                .append(waitingweekbetlimit).append(", waitingmonthbetlimit=").append(waitingmonthbetlimit).append(", timezone=")
                .append(timezone).append(", [").append(super.toString()).append("]").append("]").toString();
    }
}
