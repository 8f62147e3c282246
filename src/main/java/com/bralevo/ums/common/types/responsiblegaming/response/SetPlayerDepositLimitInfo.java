/*
 * Carries the deposit-limit data of a response as 36 public fields of boxed or String type, each
 * mirrored by a plain getter and setter, so callers can read or write either way and reach the
 * same value. The class computes nothing: amounts, flags and date strings are stored as given,
 * none is checked against another, and any field never set stays null. By name the values form
 * groups: a current single period, a waiting period, day, week and month variants, and casino
 * defaults. Keeping a group consistent is left to whoever fills the object. toString lists every
 * field in declaration order and appends the parent's text in nested brackets.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class SetPlayerDepositLimitInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

	/**
	 * Integer rather than int, so null marks a value that was never set; no range is enforced on
	 * it.
	 */
	public Integer depositlimitallowed;
	/**
	 * This field and the other String fields holding dates or periods are raw text; nothing in
	 * this class parses or validates them, so their format is whatever the producer wrote.
	 */
	public String depositlimitstart;
	public String depositlimittimeperiod;
	/**
	 * Amount and remaining are independent Doubles: depositlimitremaining is not derived from
	 * depositlimitamount here, so a caller must set both.
	 */
	public Double depositlimitamount;
	public Double depositlimitremaining;
	public String depositlimitperiodstart;
	/**
	 * depositlimitneededmultiple and depositlimitneeded further down are separate Integers, and no
	 * link between them is maintained.
	 */
	public Integer depositlimitneededmultiple;
	/**
	 * Four casino default fields, one each for day, week and month plus an override, are plain
	 * values; no rule here ties the override to the other three.
	 */
	public Double casinodefaultdepositlimitday;
	public Double casinodefaultdepositlimitweek;
	public Double casinodefaultdepositlimitmonth;
	public Double casinodefaultdepositlimitoverride;
	/**
	 * Day, week and month each have a matching limit, date, remaining, waiting date, waiting limit
	 * and period start field below. The class never recalculates a remaining value when a limit
	 * changes, so updating one member of a group leaves the rest as they were.
	 */
	public Double daydepositlimit;
	public Double weekdepositlimit;
	public Double monthdepositlimit;
	public String daydepositlimitdate;
	public String weekdepositlimitdate;
	public String monthdepositlimitdate;
	public Double dayremainingdepositlimit;
	public Double weekremainingdepositlimit;
	public Double monthremainingdepositlimit;
	/**
	 * Waiting fields hold a second set of per-period values beside the current ones; nothing here
	 * moves a waiting value into the current field when its date arrives.
	 */
	public String waitingdaydepositlimitdate;
	public String waitingweekdepositlimitdate;
	public String waitingmonthdepositlimitdate;
	public Double waitingdaydepositlimit;
	public Double waitingweekdepositlimit;
	public Double waitingmonthdepositlimit;
	public String daydepositlimitperiodstart;
	public String weekdepositlimitperiodstart;
	public String monthdepositlimitperiodstart;
	/**
	 * Stored as its own field; the class does not compute it from depositlimitremaining or from
	 * the per-period remaining fields.
	 */
	public Double depositlimiteffectiveremaining;
	/**
	 * Held as one String and neither split nor checked by this class.
	 */
	public String depositlimitperiods;
	public Integer depositlimitneeded;
	/**
	 * By name these three waiting fields pair with depositlimittimeperiod, depositlimitamount and
	 * depositlimitperiodstart, the way the per-period waiting fields pair with the current ones.
	 */
	public String waitingdepositlimittimeperiod;
	public Double waitingdepositlimitamount;
	public String waitingdepositlimitperiodstart;
	/**
	 * Kept as text beside the date strings; no date field is converted to or from this zone inside
	 * the class.
	 */
	public String timezone;

	/**
	 * Getters and the setters below are sorted alphabetically by field name rather than in
	 * declaration order. Each returns the field as stored, possibly null. Because the fields are
	 * public, a direct assignment is seen by the getter too.
	 */
	public Double getCasinodefaultdepositlimitday() {
		return this.casinodefaultdepositlimitday;
	}

	public Double getCasinodefaultdepositlimitmonth() {
		return this.casinodefaultdepositlimitmonth;
	}

	public Double getCasinodefaultdepositlimitoverride() {
		return this.casinodefaultdepositlimitoverride;
	}

	public Double getCasinodefaultdepositlimitweek() {
		return this.casinodefaultdepositlimitweek;
	}

	public Double getDaydepositlimit() {
		return this.daydepositlimit;
	}

	public String getDaydepositlimitdate() {
		return this.daydepositlimitdate;
	}

	public String getDaydepositlimitperiodstart() {
		return this.daydepositlimitperiodstart;
	}

	public Double getDayremainingdepositlimit() {
		return this.dayremainingdepositlimit;
	}

	/**
	 * Returns the boxed value; assigning it to an int when nothing was set throws
	 * NullPointerException from auto-unboxing.
	 */
	public Integer getDepositlimitallowed() {
		return this.depositlimitallowed;
	}

	public Double getDepositlimitamount() {
		return this.depositlimitamount;
	}

	public Double getDepositlimiteffectiveremaining() {
		return this.depositlimiteffectiveremaining;
	}

	public Integer getDepositlimitneeded() {
		return this.depositlimitneeded;
	}

	public Integer getDepositlimitneededmultiple() {
		return this.depositlimitneededmultiple;
	}

	public String getDepositlimitperiods() {
		return this.depositlimitperiods;
	}

	public String getDepositlimitperiodstart() {
		return this.depositlimitperiodstart;
	}

	public Double getDepositlimitremaining() {
		return this.depositlimitremaining;
	}

	public String getDepositlimitstart() {
		return this.depositlimitstart;
	}

	public String getDepositlimittimeperiod() {
		return this.depositlimittimeperiod;
	}

	public Double getMonthdepositlimit() {
		return this.monthdepositlimit;
	}

	public String getMonthdepositlimitdate() {
		return this.monthdepositlimitdate;
	}

	public String getMonthdepositlimitperiodstart() {
		return this.monthdepositlimitperiodstart;
	}

	public Double getMonthremainingdepositlimit() {
		return this.monthremainingdepositlimit;
	}

	/**
	 * Returns the zone text exactly as set, so a caller interpreting the date strings must apply
	 * it itself.
	 */
	public String getTimezone() {
		return this.timezone;
	}

	public Double getWaitingdaydepositlimit() {
		return this.waitingdaydepositlimit;
	}

	public String getWaitingdaydepositlimitdate() {
		return this.waitingdaydepositlimitdate;
	}

	public Double getWaitingdepositlimitamount() {
		return this.waitingdepositlimitamount;
	}

	public String getWaitingdepositlimitperiodstart() {
		return this.waitingdepositlimitperiodstart;
	}

	public String getWaitingdepositlimittimeperiod() {
		return this.waitingdepositlimittimeperiod;
	}

	public Double getWaitingmonthdepositlimit() {
		return this.waitingmonthdepositlimit;
	}

	public String getWaitingmonthdepositlimitdate() {
		return this.waitingmonthdepositlimitdate;
	}

	public Double getWaitingweekdepositlimit() {
		return this.waitingweekdepositlimit;
	}

	public String getWaitingweekdepositlimitdate() {
		return this.waitingweekdepositlimitdate;
	}

	public Double getWeekdepositlimit() {
		return this.weekdepositlimit;
	}

	public String getWeekdepositlimitdate() {
		return this.weekdepositlimitdate;
	}

	public String getWeekdepositlimitperiodstart() {
		return this.weekdepositlimitperiodstart;
	}

	public Double getWeekremainingdepositlimit() {
		return this.weekremainingdepositlimit;
	}

	/**
	 * Every setter stores its argument as given, including null, with no validation and no update
	 * of related fields, so a later getter returns that exact reference.
	 */
	public void setCasinodefaultdepositlimitday(Double casinodefaultdepositlimitday) {
		this.casinodefaultdepositlimitday = casinodefaultdepositlimitday;
	}

	public void setCasinodefaultdepositlimitmonth(Double casinodefaultdepositlimitmonth) {
		this.casinodefaultdepositlimitmonth = casinodefaultdepositlimitmonth;
	}

	public void setCasinodefaultdepositlimitoverride(Double casinodefaultdepositlimitoverride) {
		this.casinodefaultdepositlimitoverride = casinodefaultdepositlimitoverride;
	}

	public void setCasinodefaultdepositlimitweek(Double casinodefaultdepositlimitweek) {
		this.casinodefaultdepositlimitweek = casinodefaultdepositlimitweek;
	}

	public void setDaydepositlimit(Double daydepositlimit) {
		this.daydepositlimit = daydepositlimit;
	}

	public void setDaydepositlimitdate(String daydepositlimitdate) {
		this.daydepositlimitdate = daydepositlimitdate;
	}

	public void setDaydepositlimitperiodstart(String daydepositlimitperiodstart) {
		this.daydepositlimitperiodstart = daydepositlimitperiodstart;
	}

	public void setDayremainingdepositlimit(Double dayremainingdepositlimit) {
		this.dayremainingdepositlimit = dayremainingdepositlimit;
	}

	public void setDepositlimitallowed(Integer depositlimitallowed) {
		this.depositlimitallowed = depositlimitallowed;
	}

	public void setDepositlimitamount(Double depositlimitamount) {
		this.depositlimitamount = depositlimitamount;
	}

	public void setDepositlimiteffectiveremaining(Double depositlimiteffectiveremaining) {
		this.depositlimiteffectiveremaining = depositlimiteffectiveremaining;
	}

	public void setDepositlimitneeded(Integer depositlimitneeded) {
		this.depositlimitneeded = depositlimitneeded;
	}

	public void setDepositlimitneededmultiple(Integer depositlimitneededmultiple) {
		this.depositlimitneededmultiple = depositlimitneededmultiple;
	}

	public void setDepositlimitperiods(String depositlimitperiods) {
		this.depositlimitperiods = depositlimitperiods;
	}

	public void setDepositlimitperiodstart(String depositlimitperiodstart) {
		this.depositlimitperiodstart = depositlimitperiodstart;
	}

	public void setDepositlimitremaining(Double depositlimitremaining) {
		this.depositlimitremaining = depositlimitremaining;
	}

	public void setDepositlimitstart(String depositlimitstart) {
		this.depositlimitstart = depositlimitstart;
	}

	public void setDepositlimittimeperiod(String depositlimittimeperiod) {
		this.depositlimittimeperiod = depositlimittimeperiod;
	}

	public void setMonthdepositlimit(Double monthdepositlimit) {
		this.monthdepositlimit = monthdepositlimit;
	}

	public void setMonthdepositlimitdate(String monthdepositlimitdate) {
		this.monthdepositlimitdate = monthdepositlimitdate;
	}

	public void setMonthdepositlimitperiodstart(String monthdepositlimitperiodstart) {
		this.monthdepositlimitperiodstart = monthdepositlimitperiodstart;
	}

	public void setMonthremainingdepositlimit(Double monthremainingdepositlimit) {
		this.monthremainingdepositlimit = monthremainingdepositlimit;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public void setWaitingdaydepositlimit(Double waitingdaydepositlimit) {
		this.waitingdaydepositlimit = waitingdaydepositlimit;
	}

	public void setWaitingdaydepositlimitdate(String waitingdaydepositlimitdate) {
		this.waitingdaydepositlimitdate = waitingdaydepositlimitdate;
	}

	public void setWaitingdepositlimitamount(Double waitingdepositlimitamount) {
		this.waitingdepositlimitamount = waitingdepositlimitamount;
	}

	public void setWaitingdepositlimitperiodstart(String waitingdepositlimitperiodstart) {
		this.waitingdepositlimitperiodstart = waitingdepositlimitperiodstart;
	}

	public void setWaitingdepositlimittimeperiod(String waitingdepositlimittimeperiod) {
		this.waitingdepositlimittimeperiod = waitingdepositlimittimeperiod;
	}

	public void setWaitingmonthdepositlimit(Double waitingmonthdepositlimit) {
		this.waitingmonthdepositlimit = waitingmonthdepositlimit;
	}

	public void setWaitingmonthdepositlimitdate(String waitingmonthdepositlimitdate) {
		this.waitingmonthdepositlimitdate = waitingmonthdepositlimitdate;
	}

	public void setWaitingweekdepositlimit(Double waitingweekdepositlimit) {
		this.waitingweekdepositlimit = waitingweekdepositlimit;
	}

	public void setWaitingweekdepositlimitdate(String waitingweekdepositlimitdate) {
		this.waitingweekdepositlimitdate = waitingweekdepositlimitdate;
	}

	/**
	 * Setting the week limit does not touch weekremainingdepositlimit or the waiting week fields;
	 * those need their own setters.
	 */
	public void setWeekdepositlimit(Double weekdepositlimit) {
		this.weekdepositlimit = weekdepositlimit;
	}

	public void setWeekdepositlimitdate(String weekdepositlimitdate) {
		this.weekdepositlimitdate = weekdepositlimitdate;
	}

	public void setWeekdepositlimitperiodstart(String weekdepositlimitperiodstart) {
		this.weekdepositlimitperiodstart = weekdepositlimitperiodstart;
	}

	public void setWeekremainingdepositlimit(Double weekremainingdepositlimit) {
		this.weekremainingdepositlimit = weekremainingdepositlimit;
	}

	/**
	 * String concatenation prints null for any unset field. For example, with only timezone set to
	 * UTC the text reads depositlimitallowed=null and so on through timezone=UTC, then the
	 * parent's toString inside an inner pair of brackets before the closing bracket. Field order
	 * follows the declarations, not the accessor order.
	 */
	@Override
	public String toString() {
		return "SetPlayerDepositLimitInfo [" + "depositlimitallowed=" + depositlimitallowed + ", " + "depositlimitstart=" + depositlimitstart + ", " + "depositlimittimeperiod=" + depositlimittimeperiod + ", " + "depositlimitamount=" + depositlimitamount + ", " + "depositlimitremaining=" + depositlimitremaining + ", " + "depositlimitperiodstart=" + depositlimitperiodstart + ", " + "depositlimitneededmultiple=" + depositlimitneededmultiple + ", " + "casinodefaultdepositlimitday=" + casinodefaultdepositlimitday + ", " + "casinodefaultdepositlimitweek=" + casinodefaultdepositlimitweek + ", " + "casinodefaultdepositlimitmonth=" + casinodefaultdepositlimitmonth + ", " + "casinodefaultdepositlimitoverride=" + casinodefaultdepositlimitoverride + ", " + "daydepositlimit=" + daydepositlimit + ", " + "weekdepositlimit=" + weekdepositlimit + ", " + "monthdepositlimit=" + monthdepositlimit + ", " + "daydepositlimitdate=" + daydepositlimitdate + ", " + "weekdepositlimitdate=" + weekdepositlimitdate + ", " + "monthdepositlimitdate=" + monthdepositlimitdate + ", " + "dayremainingdepositlimit=" + dayremainingdepositlimit + ", " + "weekremainingdepositlimit=" + weekremainingdepositlimit + ", " + "monthremainingdepositlimit=" + monthremainingdepositlimit + ", " + "waitingdaydepositlimitdate=" + waitingdaydepositlimitdate + ", " + "waitingweekdepositlimitdate=" + waitingweekdepositlimitdate + ", " + "waitingmonthdepositlimitdate=" + waitingmonthdepositlimitdate + ", " + "waitingdaydepositlimit=" + waitingdaydepositlimit + ", " + "waitingweekdepositlimit=" + waitingweekdepositlimit + ", " + "waitingmonthdepositlimit=" + waitingmonthdepositlimit + ", " + "daydepositlimitperiodstart=" + daydepositlimitperiodstart + ", " + "weekdepositlimitperiodstart=" + weekdepositlimitperiodstart + ", " + "monthdepositlimitperiodstart=" + monthdepositlimitperiodstart + ", " + "depositlimiteffectiveremaining=" + depositlimiteffectiveremaining + ", " + "depositlimitperiods=" + depositlimitperiods + ", " + "depositlimitneeded=" + depositlimitneeded + ", " + "waitingdepositlimittimeperiod=" + waitingdepositlimittimeperiod + ", " + "waitingdepositlimitamount=" + waitingdepositlimitamount + ", " + "waitingdepositlimitperiodstart=" + waitingdepositlimitperiodstart + ", " + "timezone=" + timezone + ", " + "[" + super.toString() + "]" + "]";
	}

}
