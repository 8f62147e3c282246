/*
 * Carries a player's loss-limit state as a plain data holder tied to a correlation id through its
 * superclass. Every field is public and also reachable through a getter and setter pair that only
 * reads or assigns it, so both routes see the same value and nothing is checked, converted or
 * defaulted on the way. Amounts are boxed Doubles, switches and codes are boxed Integers and dates
 * stay Strings, so any of them may be null to mean unset. toString flattens the whole object,
 * including nested parts and superclass state, into one line for logging.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

/**
 * Because it extends AbstractCorrelationIdInfo and implements ISynchronousCorrelationIdData, an
 * instance can be handled wherever those types are expected; the fields below add no behaviour of
 * their own.
 */
public class SetPlayerLossLimitInfo
	extends AbstractCorrelationIdInfo
	implements ISynchronousCorrelationIdData
{
	/**
	 * Boxed Integer rather than int, so an unset flag stays null instead of reading as 0; the same
	 * holds for every Integer and Double field here.
	 */
	public Integer losslimitallowed;
	/**
	 * The limit fields come in groups named by period: a current amount, a waiting amount with its
	 * own date String, and a remaining amount. Nothing in this class ties a value to its partner,
	 * so a setter can leave a waiting amount without its date.
	 */
	public Double sessionlosslimit;
	public Double waitingsessionlosslimit;
	/**
	 * Dates are held as raw Strings with no parsing, so their format and zone are whatever the
	 * producer wrote; timezone below is likewise a plain String and is not applied to them here.
	 */
	public String waitingsessionlosslimitdate;
	public Double daylosslimit;
	public Double waitingdaylosslimit;
	public String waitingdaylosslimitdate;
	public Double weeklosslimit;
	public Double monthlosslimit;
	public Double waitingweeklosslimit;
	public String waitingweeklosslimitdate;
	public Double waitingmonthlosslimit;
	public String waitingmonthlosslimitdate;
	/**
	 * The waiting and current action codes are plain Integers, and no set of allowed values is
	 * enforced here.
	 */
	public Integer waitinglosslimitaction;
	public Integer currentlosslimitaction;
	/**
	 * A single String; any structure inside it is not parsed here.
	 */
	public String losslimitperiods;
	public Integer losslimitneeded;
	public Double sessionremaininglosslimit;
	public Double dailyremaininglosslimit;
	public Double weeklyremaininglosslimit;
	public Double monthlyremaininglosslimit;
	public String dailyremaininglosslimitdate;
	public String weeklyremaininglosslimitdate;
	public String monthlyremaininglosslimitdate;
	/**
	 * Both nested objects are held by reference, and the setters do not copy them, so later
	 * changes to the passed object show through this one.
	 */
	public RemainingLossLimit remaininglosslimit;
	public CasinoLossLimit casinolosslimit;
	public String timezone;
	
	/**
	 * Passes a fixed 0 to the superclass and leaves every field here null, so a caller must fill
	 * fields through setters or direct assignment.
	 */
	public SetPlayerLossLimitInfo() {
		super(0);
	}
	/**
	 * Getters return the field as stored, including null, and setters assign without checks; the
	 * accessors are ordered alphabetically, not in field order.
	 */
	public CasinoLossLimit getCasinolosslimit() {
		return casinolosslimit;
	}
	public Integer getCurrentlosslimitaction() {
		return currentlosslimitaction;
	}
	public Double getDailyremaininglosslimit() {
		return dailyremaininglosslimit;
	}
	public String getDailyremaininglosslimitdate() {
		return dailyremaininglosslimitdate;
	}
	public Double getDaylosslimit() {
		return daylosslimit;
	}
	public Integer getLosslimitallowed() {
		return losslimitallowed;
	}
	public Integer getLosslimitneeded() {
		return losslimitneeded;
	}
	public String getLosslimitperiods() {
		return losslimitperiods;
	}
	public Double getMonthlosslimit() {
		return monthlosslimit;
	}
	public Double getMonthlyremaininglosslimit() {
		return monthlyremaininglosslimit;
	}
	public String getMonthlyremaininglosslimitdate() {
		return monthlyremaininglosslimitdate;
	}
	public RemainingLossLimit getRemaininglosslimit() {
		return remaininglosslimit;
	}
	public Double getSessionlosslimit() {
		return sessionlosslimit;
	}
	public Double getSessionremaininglosslimit() {
		return sessionremaininglosslimit;
	}
	public String getTimezone() {
		return timezone;
	}
	public Double getWaitingdaylosslimit() {
		return waitingdaylosslimit;
	}
	public String getWaitingdaylosslimitdate() {
		return waitingdaylosslimitdate;
	}
	public Integer getWaitinglosslimitaction() {
		return waitinglosslimitaction;
	}
	public Double getWaitingmonthlosslimit() {
		return waitingmonthlosslimit;
	}
	public String getWaitingmonthlosslimitdate() {
		return waitingmonthlosslimitdate;
	}
	public Double getWaitingsessionlosslimit() {
		return waitingsessionlosslimit;
	}
	public String getWaitingsessionlosslimitdate() {
		return waitingsessionlosslimitdate;
	}
	public Double getWaitingweeklosslimit() {
		return waitingweeklosslimit;
	}
	public String getWaitingweeklosslimitdate() {
		return waitingweeklosslimitdate;
	}
	public Double getWeeklosslimit() {
		return weeklosslimit;
	}
	public Double getWeeklyremaininglosslimit() {
		return weeklyremaininglosslimit;
	}
	public String getWeeklyremaininglosslimitdate() {
		return weeklyremaininglosslimitdate;
	}
	public void setCasinolosslimit(CasinoLossLimit casinolosslimit) {
		this.casinolosslimit = casinolosslimit;
	}
	public void setCurrentlosslimitaction(Integer currentlosslimitaction) {
		this.currentlosslimitaction = currentlosslimitaction;
	}
	public void setDailyremaininglosslimit(Double dailyremaininglosslimit) {
		this.dailyremaininglosslimit = dailyremaininglosslimit;
	}
	public void setDailyremaininglosslimitdate(String dailyremaininglosslimitdate) {
		this.dailyremaininglosslimitdate = dailyremaininglosslimitdate;
	}
	public void setDaylosslimit(Double daylosslimit) {
		this.daylosslimit = daylosslimit;
	}
	public void setLosslimitallowed(Integer losslimitallowed) {
		this.losslimitallowed = losslimitallowed;
	}
	public void setLosslimitneeded(Integer losslimitneeded) {
		this.losslimitneeded = losslimitneeded;
	}
	public void setLosslimitperiods(String losslimitperiods) {
		this.losslimitperiods = losslimitperiods;
	}
	public void setMonthlosslimit(Double monthlosslimit) {
		this.monthlosslimit = monthlosslimit;
	}
	public void setMonthlyremaininglosslimit(Double monthlyremaininglosslimit) {
		this.monthlyremaininglosslimit = monthlyremaininglosslimit;
	}
	public void setMonthlyremaininglosslimitdate(String monthlyremaininglosslimitdate) {
		this.monthlyremaininglosslimitdate = monthlyremaininglosslimitdate;
	}
	public void setRemaininglosslimit(RemainingLossLimit remaininglosslimit) {
		this.remaininglosslimit = remaininglosslimit;
	}
	public void setSessionlosslimit(Double sessionlosslimit) {
		this.sessionlosslimit = sessionlosslimit;
	}
	public void setSessionremaininglosslimit(Double sessionremaininglosslimit) {
		this.sessionremaininglosslimit = sessionremaininglosslimit;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	public void setWaitingdaylosslimit(Double waitingdaylosslimit) {
		this.waitingdaylosslimit = waitingdaylosslimit;
	}
	public void setWaitingdaylosslimitdate(String waitingdaylosslimitdate) {
		this.waitingdaylosslimitdate = waitingdaylosslimitdate;
	}
	public void setWaitinglosslimitaction(Integer waitinglosslimitaction) {
		this.waitinglosslimitaction = waitinglosslimitaction;
	}
	public void setWaitingmonthlosslimit(Double waitingmonthlosslimit) {
		this.waitingmonthlosslimit = waitingmonthlosslimit;
	}
	public void setWaitingmonthlosslimitdate(String waitingmonthlosslimitdate) {
		this.waitingmonthlosslimitdate = waitingmonthlosslimitdate;
	}
	public void setWaitingsessionlosslimit(Double waitingsessionlosslimit) {
		this.waitingsessionlosslimit = waitingsessionlosslimit;
	}
	public void setWaitingsessionlosslimitdate(String waitingsessionlosslimitdate) {
		this.waitingsessionlosslimitdate = waitingsessionlosslimitdate;
	}
	public void setWaitingweeklosslimit(Double waitingweeklosslimit) {
		this.waitingweeklosslimit = waitingweeklosslimit;
	}
	public void setWaitingweeklosslimitdate(String waitingweeklosslimitdate) {
		this.waitingweeklosslimitdate = waitingweeklosslimitdate;
	}
	public void setWeeklosslimit(Double weeklosslimit) {
		this.weeklosslimit = weeklosslimit;
	}
	public void setWeeklyremaininglosslimit(Double weeklyremaininglosslimit) {
		this.weeklyremaininglosslimit = weeklyremaininglosslimit;
	}
	public void setWeeklyremaininglosslimitdate(String weeklyremaininglosslimitdate) {
		this.weeklyremaininglosslimitdate = weeklyremaininglosslimitdate;
	}
	/**
	 * Lists all 27 fields in declaration order, then the superclass string inside an inner
	 * bracket. A null field prints as null, and the nested objects print through their own
	 * toString. A field added later must be appended here by hand to appear in logs. For example,
	 * with only daylosslimit set to 50.0, the text starts SetPlayerLossLimitInfo
	 * [losslimitallowed=null, sessionlosslimit=null, and later shows daylosslimit=50.0.
	 */
	@Override
	public String toString() {
		return "SetPlayerLossLimitInfo [losslimitallowed=" + losslimitallowed + ", sessionlosslimit=" + sessionlosslimit
				+ ", waitingsessionlosslimit=" + waitingsessionlosslimit + ", waitingsessionlosslimitdate="
				+ waitingsessionlosslimitdate + ", daylosslimit=" + daylosslimit + ", waitingdaylosslimit="
				+ waitingdaylosslimit + ", waitingdaylosslimitdate=" + waitingdaylosslimitdate + ", weeklosslimit="
				+ weeklosslimit + ", monthlosslimit=" + monthlosslimit + ", waitingweeklosslimit="
				+ waitingweeklosslimit + ", waitingweeklosslimitdate=" + waitingweeklosslimitdate
				+ ", waitingmonthlosslimit=" + waitingmonthlosslimit + ", waitingmonthlosslimitdate="
				+ waitingmonthlosslimitdate + ", waitinglosslimitaction=" + waitinglosslimitaction
				+ ", currentlosslimitaction=" + currentlosslimitaction + ", losslimitperiods=" + losslimitperiods
				+ ", losslimitneeded=" + losslimitneeded + ", sessionremaininglosslimit=" + sessionremaininglosslimit
				+ ", dailyremaininglosslimit=" + dailyremaininglosslimit + ", weeklyremaininglosslimit="
				+ weeklyremaininglosslimit + ", monthlyremaininglosslimit=" + monthlyremaininglosslimit
				+ ", dailyremaininglosslimitdate=" + dailyremaininglosslimitdate + ", weeklyremaininglosslimitdate="
				+ weeklyremaininglosslimitdate + ", monthlyremaininglosslimitdate=" + monthlyremaininglosslimitdate
				+ ", remaininglosslimit=" + remaininglosslimit + ", casinolosslimit=" + casinolosslimit + ", timezone="
				+ timezone + ", [" + super.toString() + "]]";
	}
	
	
}
