/*
 * Holds one flat snapshot of player limit settings in mutable public fields. The fields cover
 * session timing, loss limits, bet limits, single-bet limits, deposit limits, auto-withdraw
 * values, exclusion end dates, a timezone and a version. No method computes, validates or relates
 * one field to another; constructors, getters, setters and toString only move values in and out.
 * Any agreement between a limit, its remaining amount and its date must come from whoever fills
 * the object. A field can be written or read directly or through its accessor, and both paths
 * touch the same storage. toString renders the whole state and ends with the superclass's own
 * text.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

/**
 * Being abstract, the class is only created through a subclass, which inherits this state and
 * these accessors. Fields and accessors are public, so any code holding a reference can change any
 * value at any time. Nothing here coordinates those writes, so an instance shared between threads
 * needs outside coordination.
 */
public abstract class AbstractResponsibleGamingInfo extends AbstractCorrelationIdInfo implements  ISynchronousCorrelationIdData {

	/**
	 * Period-like values such as this one are plain Strings. Nothing in this class parses or
	 * checks them, so their format is fixed only by the code that writes and the code that reads
	 * them.
	 */
	public String sessiondurationperiod;
	/**
	 * Integer fields like this one are boxed and start as null, so an unset value reads back as
	 * null, not 0. Unboxing one on a fresh object, as in int t = info.getSessiontimerallowed(),
	 * throws NullPointerException.
	 */
	public Integer sessiontimerallowed;
	public Integer losslimitallowed;
	/**
	 * The allowed values for loss, bet and deposit are separate Integers. Setting one never
	 * changes another, so each group is switched on or off on its own.
	 */
	public Integer betlimitallowed;
	public Integer depositlimitallowed;
	/**
	 * This String is kept apart from the Integer depositlimitallowed above. Neither setter touches
	 * the other field, so a reader must check both when they have to agree.
	 */
	public String depositlimitallowedlimits;
	public String depositlimitstart;
	/**
	 * The duration number and the String sessiondurationperiod are stored separately. No unit
	 * conversion happens here, so a reader has to combine the two itself.
	 */
	public Integer sessionduration;
	/**
	 * The duration action is a bare Integer code. This class attaches no meaning to its values and
	 * accepts any int, negatives included.
	 */
	public Integer sessiondurationaction;
	/**
	 * Double amounts also start as null, so an absent limit (null) and a limit of 0.0 are distinct
	 * states. Callers should test for null before any arithmetic, because unboxing null into a
	 * double throws NullPointerException.
	 */
	public Double sessionlosslimit;	
	/**
	 * Each waiting amount has a String date partner, here waitingsessionlosslimitdate. The two are
	 * set independently, so a caller that changes one and not the other leaves the pair out of
	 * step.
	 */
	public Double waitingsessionlosslimit;
	public String waitingsessionlosslimitdate;
	/**
	 * Day, week and month loss limits each sit beside their own waiting amount and waiting date.
	 * The same three-field shape repeats for each period.
	 */
	public Double daylosslimit;
	public Double waitingdaylosslimit;
	public String waitingdaylosslimitdate;
	public Double weeklosslimit;
	/**
	 * The month limit is declared before the waiting week pair. Declaration order carries no
	 * meaning here, and toString lists fields in an order of its own.
	 */
	public Double monthlosslimit;
	public Double waitingweeklosslimit;
	public String waitingweeklosslimitdate;
	public Double waitingmonthlosslimit;
	public String waitingmonthlosslimitdate;
	/**
	 * One waiting action and one current action cover the whole loss-limit group rather than one
	 * per period. The bet-limit group below repeats this shape with waitingbetlimitaction and
	 * currentbetlimitaction.
	 */
	public Integer waitinglosslimitaction;
	public Integer currentlosslimitaction;
	/**
	 * Bet limits mirror the loss-limit layout: session, day, week and month amounts, then waiting
	 * amounts with their dates, then the two action codes.
	 */
	public Double sessionbetlimit;
	public Double daybetlimit;
	public Double weekbetlimit;
	public Double monthbetlimit;
	public Double waitingsessionbetlimit;
	public Double waitingdaybetlimit;
	public String waitingdaybetlimitdate;
	public Double waitingweekbetlimit;
	public String waitingweekbetlimitdate;
	public Double waitingmonthbetlimit;
	public String waitingmonthbetlimitdate;
	/**
	 * The session waiting bet date is declared after the month pair, away from
	 * waitingsessionbetlimit. It still matches that field by name, and its accessors follow the
	 * same naming.
	 */
	public String waitingsessionbetlimitdate;
	public Integer waitingbetlimitaction;
	public Integer currentbetlimitaction;
	/**
	 * This single deposit limit has a time-period String, an amount, a remaining amount and a
	 * period start. It sits beside the separate day, week and month deposit fields further down,
	 * and nothing here derives one set from the other.
	 */
	public String depositlimittimeperiod;
	public Double depositlimitamount;
	public Double depositlimitremaining;
	public String depositlimitperiodstart;
	/**
	 * The waiting single deposit limit copies the current one's shape, but with no remaining
	 * amount. It uses a period-start String instead of a separate date field.
	 */
	public String waitingdepositlimittimeperiod;
	public Double waitingdepositlimitamount;
	public String waitingdepositlimitperiodstart;
    /**
     * Each of these period lists is one String. Any separator or encoding inside it is agreed
     * between producer and consumer, since this class never splits it.
     */
    public String losslimitperiods;
    public String depositlimitperiods;
    public String betlimitperiods;
    public String singlebetlimitperiods;    
	/**
	 * Like the other Integer fields, this stays null until set. A reader therefore sees null as a
	 * state of its own, separate from any number written.
	 */
	public Integer depositlimitneeded;
	/**
	 * depositlimitneededmultiple is independent of depositlimitneeded. Neither setter reads or
	 * adjusts the other.
	 */
	public Integer depositlimitneededmultiple;
	public Integer losslimitneeded;
	public Integer betlimitneeded;	
	public Integer singlebetlimitneeded;
	/**
	 * The single-bet amount comes with a period String and start and end date Strings. The class
	 * stores these dates as given and never compares them with each other or with the clock.
	 */
	public Double singlebetamount;
	public String singlebetperiod;
	public String singlebetstartdate;
	public String singlebetenddate;
	/**
	 * The two reminder values are separate Integers, so the login setting and the in-session
	 * setting can differ.
	 */
	public Integer remindgamelimitsonlogin;
	public Integer remindgamelimitsduringsession;
	/**
	 * Casino and poker exclusion end dates are held apart, so one can be set while the other stays
	 * null.
	 */
	public String casinoselfexclusionenddate;
	public String pokerselfexclusionenddate;
	/**
	 * Remaining loss amounts for session, day, week and month follow. Only day, week and month get
	 * a date partner; there is no session remaining date field.
	 */
	public Double sessionremaininglosslimit;
	public Double dailyremaininglosslimit;
	public Double weeklyremaininglosslimit;
	public Double monthlyremaininglosslimit;
	public String dailyremaininglosslimitdate;
	public String weeklyremaininglosslimitdate;
	public String monthlyremaininglosslimitdate;
	/**
	 * The remaining bet amounts use the same layout as the remaining loss amounts above, with
	 * dates only for day, week and month.
	 */
	public Double sessionremainingbetlimit;
	public Double dailyremainingbetlimit;
	public Double weeklyremainingbetlimit;
	public Double monthlyremainingbetlimit;
	public String dailyremainingbetlimitdate;
	public String weeklyremainingbetlimitdate;
	public String monthlyremainingbetlimitdate;
	
	/**
	 * Casino default deposit amounts per day, week and month, plus an override value. Nothing here
	 * applies them to the player's own deposit limits below, so a consumer must choose between
	 * them itself.
	 */
	public Double casinodefaultdepositlimitday;
	public Double casinodefaultdepositlimitweek;
	public Double casinodefaultdepositlimitmonth;
	public Double casinodefaultdepositlimitoverride;
	/**
	 * Per-period deposit state: a limit, a date, a remaining amount and a period start for each of
	 * day, week and month, with waiting amounts and dates. Each value has its own setter, so
	 * updating one period means calling several setters.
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
	 * The waiting deposit dates are declared before their amounts. As elsewhere, a waiting amount
	 * and its date are only linked by name.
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
	 * RemainingLossLimit and CasinoLossLimit are nested objects held by reference. Both fields
	 * start null, and toString prints them through their own toString.
	 */
	public RemainingLossLimit remaininglosslimit;
	public CasinoLossLimit casinolosslimit;
	
	/**
	 * The auto-withdraw group keeps a current limit with its start date and a pending limit with
	 * its own start date, plus a left-on-balance amount for each. Nothing here moves pending
	 * values into the current fields.
	 */
	public Integer autowithdrawlimitallowed;
	public Integer autowithdrawlimitneeded;
	/**
	 * The minimum limit and the minimum amount are two separate Doubles. The class never compares
	 * autowithdrawlimit with either of them.
	 */
	public Double autowithdrawminlimit;
	public Double autowithdrawminamount;
	public Double autowithdrawlimit;
	public String autowithdrawlimitstartdate;
	public Double autowithdrawpendinglimit;
	public String autowithdrawpendinglimitstartdate;
	public Double autowithdrawamountleftonbalance;
	public Double autowithdrawpendingamountleftonbalance;
	/**
	 * The session timer activation values are Strings, like the other period and date fields.
	 * sessiontimeraction is a String here, while sessiondurationaction above is an Integer.
	 */
	public String sessiontimeractivationperiodend;
	public String sessionactivationperiod;
	public String sessiontimeraction;
	/**
	 * This is a third remaining deposit figure, beside depositlimitremaining and the per-period
	 * remaining values. No method here computes it from them.
	 */
	public Double depositlimiteffectiveremaining;

	/**
	 * timezone is a plain String. None of the date Strings above are converted with it anywhere in
	 * this class.
	 */
	public String  timezone;
	/**
	 * version is a Double that no method here increments or compares. It changes only when a
	 * caller writes it.
	 */
	public Double  version;

	/**
	 * Every declared field is a reference type with no initialiser, so each starts null. The 0
	 * passed up is handled by the superclass constructor.
	 */
	public AbstractResponsibleGamingInfo() {
		super(0);
	}

	/**
	 * Passes 0 to the superclass just as the no-argument constructor does. An object built with
	 * any int therefore starts in the same state as one built with none.
	 */
	public AbstractResponsibleGamingInfo(int i) {
		super(0);
	}

	/**
	 * Getters return the field as stored, null included, with no default put in its place. They
	 * are ordered alphabetically, not in declaration order, so look fields up by name.
	 */
	public Double getAutowithdrawamountleftonbalance() {
		return autowithdrawamountleftonbalance;
	}
	public Double getAutowithdrawlimit() {
		return autowithdrawlimit;
	}
	public Integer getAutowithdrawlimitallowed() {
		return autowithdrawlimitallowed;
	}
	public Integer getAutowithdrawlimitneeded() {
		return autowithdrawlimitneeded;
	}
	public String getAutowithdrawlimitstartdate() {
		return autowithdrawlimitstartdate;
	}
	public Double getAutowithdrawminamount() {
		return autowithdrawminamount;
	}
	public Double getAutowithdrawminlimit() {
		return autowithdrawminlimit;
	}
	public Double getAutowithdrawpendingamountleftonbalance() {
		return autowithdrawpendingamountleftonbalance;
	}
	public Double getAutowithdrawpendinglimit() {
		return autowithdrawpendinglimit;
	}
	public String getAutowithdrawpendinglimitstartdate() {
		return autowithdrawpendinglimitstartdate;
	}
	/**
	 * Returns the boxed Integer. Comparing two such results with == compares references, so use
	 * equals, or intValue after a null check.
	 */
	public Integer getBetlimitallowed() {
		return betlimitallowed;
	}
	public Integer getBetlimitneeded() {
		return betlimitneeded;
	}
	public String getBetlimitperiods() {
		return betlimitperiods;
	}
	/**
	 * The casino default amounts come back exactly as last set. No fallback to them happens here
	 * when the player's own deposit limits are null.
	 */
	public Double getCasinodefaultdepositlimitday() {
		return casinodefaultdepositlimitday;
	}
	public Double getCasinodefaultdepositlimitmonth() {
		return casinodefaultdepositlimitmonth;
	}
	public Double getCasinodefaultdepositlimitoverride() {
		return casinodefaultdepositlimitoverride;
	}
	public Double getCasinodefaultdepositlimitweek() {
		return casinodefaultdepositlimitweek;
	}
	/**
	 * Returns the held CasinoLossLimit reference itself, so the caller and this object share one
	 * instance and the caller's changes show up here.
	 */
	public CasinoLossLimit getCasinolosslimit() {
		return casinolosslimit;
	}
	public String getCasinoselfexclusionenddate() {
		return casinoselfexclusionenddate;
	}
	public Integer getCurrentbetlimitaction() {
		return currentbetlimitaction;
	}
	public Integer getCurrentlosslimitaction() {
		return currentlosslimitaction;
	}
	/**
	 * Remaining bet and loss values are only read back here. Subtracting them from the matching
	 * limits is left to whoever sets them.
	 */
	public Double getDailyremainingbetlimit() {
		return dailyremainingbetlimit;
	}
	public String getDailyremainingbetlimitdate() {
		return dailyremainingbetlimitdate;
	}
	public Double getDailyremaininglosslimit() {
		return dailyremaininglosslimit;
	}
	public String getDailyremaininglosslimitdate() {
		return dailyremaininglosslimitdate;
	}
	public Double getDaybetlimit() {
		return daybetlimit;
	}
	public Double getDaydepositlimit() {
		return daydepositlimit;
	}
	public String getDaydepositlimitdate() {
		return daydepositlimitdate;
	}
	public String getDaydepositlimitperiodstart() {
		return daydepositlimitperiodstart;
	}
	public Double getDaylosslimit() {
		return daylosslimit;
	}
	public Double getDayremainingdepositlimit() {
		return dayremainingdepositlimit;
	}
	public Integer getDepositlimitallowed() {
		return depositlimitallowed;
	}
	public String getDepositlimitallowedlimits() {
		return depositlimitallowedlimits;
	}
	/**
	 * The single deposit amount is returned on its own. Reading it tells nothing about the day,
	 * week or month deposit limits, which have their own getters.
	 */
	public Double getDepositlimitamount() {
		return depositlimitamount;
	}
	public Double getDepositlimiteffectiveremaining() {
		return depositlimiteffectiveremaining;
	}
	public Integer getDepositlimitneeded() {
		return depositlimitneeded;
	}
	public Integer getDepositlimitneededmultiple() {
		return depositlimitneededmultiple;
	}
	public String getDepositlimitperiods() {
		return depositlimitperiods;
	}
	public String getDepositlimitperiodstart() {
		return depositlimitperiodstart;
	}
	public Double getDepositlimitremaining() {
		return depositlimitremaining;
	}
	public String getDepositlimitstart() {
		return depositlimitstart;
	}
	public String getDepositlimittimeperiod() {
		return depositlimittimeperiod;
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
	public Double getMonthbetlimit() {
		return monthbetlimit;
	}
	public Double getMonthdepositlimit() {
		return monthdepositlimit;
	}
	public String getMonthdepositlimitdate() {
		return monthdepositlimitdate;
	}
	public String getMonthdepositlimitperiodstart() {
		return monthdepositlimitperiodstart;
	}
	public Double getMonthlosslimit() {
		return monthlosslimit;
	}
	public Double getMonthlyremainingbetlimit() {
		return monthlyremainingbetlimit;
	}
	public String getMonthlyremainingbetlimitdate() {
		return monthlyremainingbetlimitdate;
	}
	public Double getMonthlyremaininglosslimit() {
		return monthlyremaininglosslimit;
	}
	public String getMonthlyremaininglosslimitdate() {
		return monthlyremaininglosslimitdate;
	}
	public Double getMonthremainingdepositlimit() {
		return monthremainingdepositlimit;
	}
	public String getPokerselfexclusionenddate() {
		return pokerselfexclusionenddate;
	}
	/**
	 * As with getCasinolosslimit, the returned RemainingLossLimit is the very object held in the
	 * field.
	 */
	public RemainingLossLimit getRemaininglosslimit() {
		return remaininglosslimit;
	}
	public Integer getRemindgamelimitsduringsession() {
		return remindgamelimitsduringsession;
	}
	public Integer getRemindgamelimitsonlogin() {
		return remindgamelimitsonlogin;
	}
	public String getSessionactivationperiod() {
		return sessionactivationperiod;
	}
	public Double getSessionbetlimit() {
		return sessionbetlimit;
	}
	public Integer getSessionduration() {
		return sessionduration;
	}
	public Integer getSessiondurationaction() {
		return sessiondurationaction;
	}
	public String getSessiondurationperiod() {
		return sessiondurationperiod;
	}
	public Double getSessionlosslimit() {
		return sessionlosslimit;
	}
	public Double getSessionremainingbetlimit() {
		return sessionremainingbetlimit;
	}
	public Double getSessionremaininglosslimit() {
		return sessionremaininglosslimit;
	}
	public String getSessiontimeraction() {
		return sessiontimeraction;
	}
	public String getSessiontimeractivationperiodend() {
		return sessiontimeractivationperiodend;
	}
	public Integer getSessiontimerallowed() {
		return sessiontimerallowed;
	}
	public Double getSinglebetamount() {
		return singlebetamount;
	}
	public String getSinglebetenddate() {
		return singlebetenddate;
	}
	public Integer getSinglebetlimitneeded() {
		return singlebetlimitneeded;
	}
	public String getSinglebetlimitperiods() {
		return singlebetlimitperiods;
	}
	public String getSinglebetperiod() {
		return singlebetperiod;
	}
	public String getSinglebetstartdate() {
		return singlebetstartdate;
	}
	/**
	 * Returns the timezone String exactly as written, with no normalisation.
	 */
	public String getTimezone() {
		return timezone;
	}
	public Double getVersion() {
		return version;
	}
	/**
	 * Waiting getters return values that stay as set until a caller overwrites or clears them.
	 * Nothing here moves a waiting value into its current field when its date passes.
	 */
	public Integer getWaitingbetlimitaction() {
		return waitingbetlimitaction;
	}
	public Double getWaitingdaybetlimit() {
		return waitingdaybetlimit;
	}
	public String getWaitingdaybetlimitdate() {
		return waitingdaybetlimitdate;
	}
	public Double getWaitingdaydepositlimit() {
		return waitingdaydepositlimit;
	}
	public String getWaitingdaydepositlimitdate() {
		return waitingdaydepositlimitdate;
	}
	public Double getWaitingdaylosslimit() {
		return waitingdaylosslimit;
	}
	public String getWaitingdaylosslimitdate() {
		return waitingdaylosslimitdate;
	}
	public Double getWaitingdepositlimitamount() {
		return waitingdepositlimitamount;
	}
	public String getWaitingdepositlimitperiodstart() {
		return waitingdepositlimitperiodstart;
	}
	public String getWaitingdepositlimittimeperiod() {
		return waitingdepositlimittimeperiod;
	}
	public Integer getWaitinglosslimitaction() {
		return waitinglosslimitaction;
	}
	public Double getWaitingmonthbetlimit() {
		return waitingmonthbetlimit;
	}
	public String getWaitingmonthbetlimitdate() {
		return waitingmonthbetlimitdate;
	}
	public Double getWaitingmonthdepositlimit() {
		return waitingmonthdepositlimit;
	}
	public String getWaitingmonthdepositlimitdate() {
		return waitingmonthdepositlimitdate;
	}
	public Double getWaitingmonthlosslimit() {
		return waitingmonthlosslimit;
	}
	public String getWaitingmonthlosslimitdate() {
		return waitingmonthlosslimitdate;
	}
	public Double getWaitingsessionbetlimit() {
		return waitingsessionbetlimit;
	}
	public String getWaitingsessionbetlimitdate() {
		return waitingsessionbetlimitdate;
	}
	public Double getWaitingsessionlosslimit() {
		return waitingsessionlosslimit;
	}
	public String getWaitingsessionlosslimitdate() {
		return waitingsessionlosslimitdate;
	}
	public Double getWaitingweekbetlimit() {
		return waitingweekbetlimit;
	}
	public String getWaitingweekbetlimitdate() {
		return waitingweekbetlimitdate;
	}
	public Double getWaitingweekdepositlimit() {
		return waitingweekdepositlimit;
	}
	public String getWaitingweekdepositlimitdate() {
		return waitingweekdepositlimitdate;
	}
	public Double getWaitingweeklosslimit() {
		return waitingweeklosslimit;
	}
	public String getWaitingweeklosslimitdate() {
		return waitingweeklosslimitdate;
	}
	public Double getWeekbetlimit() {
		return weekbetlimit;
	}
	public Double getWeekdepositlimit() {
		return weekdepositlimit;
	}
	public String getWeekdepositlimitdate() {
		return weekdepositlimitdate;
	}
	public String getWeekdepositlimitperiodstart() {
		return weekdepositlimitperiodstart;
	}
	public Double getWeeklosslimit() {
		return weeklosslimit;
	}
	public Double getWeeklyremainingbetlimit() {
		return weeklyremainingbetlimit;
	}
	public String getWeeklyremainingbetlimitdate() {
		return weeklyremainingbetlimitdate;
	}
	public Double getWeeklyremaininglosslimit() {
		return weeklyremaininglosslimit;
	}
	public String getWeeklyremaininglosslimitdate() {
		return weeklyremaininglosslimitdate;
	}
	public Double getWeekremainingdepositlimit() {
		return weekremainingdepositlimit;
	}
	/**
	 * Setters store the argument as given, null included, so passing null clears a value. A
	 * primitive argument is autoboxed, as in setAutowithdrawlimit(50.0).
	 */
	public void setAutowithdrawamountleftonbalance(Double autowithdrawamountleftonbalance) {
		this.autowithdrawamountleftonbalance = autowithdrawamountleftonbalance;
	}
	public void setAutowithdrawlimit(Double autowithdrawlimit) {
		this.autowithdrawlimit = autowithdrawlimit;
	}
	public void setAutowithdrawlimitallowed(Integer autowithdrawlimitallowed) {
		this.autowithdrawlimitallowed = autowithdrawlimitallowed;
	}
	public void setAutowithdrawlimitneeded(Integer autowithdrawlimitneeded) {
		this.autowithdrawlimitneeded = autowithdrawlimitneeded;
	}
	public void setAutowithdrawlimitstartdate(String autowithdrawlimitstartdate) {
		this.autowithdrawlimitstartdate = autowithdrawlimitstartdate;
	}
	public void setAutowithdrawminamount(Double autowithdrawminamount) {
		this.autowithdrawminamount = autowithdrawminamount;
	}
	public void setAutowithdrawminlimit(Double autowithdrawminlimit) {
		this.autowithdrawminlimit = autowithdrawminlimit;
	}
	public void setAutowithdrawpendingamountleftonbalance(Double autowithdrawpendingamountleftonbalance) {
		this.autowithdrawpendingamountleftonbalance = autowithdrawpendingamountleftonbalance;
	}
	public void setAutowithdrawpendinglimit(Double autowithdrawpendinglimit) {
		this.autowithdrawpendinglimit = autowithdrawpendinglimit;
	}
	public void setAutowithdrawpendinglimitstartdate(String autowithdrawpendinglimitstartdate) {
		this.autowithdrawpendinglimitstartdate = autowithdrawpendinglimitstartdate;
	}
	/**
	 * Integer setters accept any int, negatives included; no range is enforced here.
	 */
	public void setBetlimitallowed(Integer betlimitallowed) {
		this.betlimitallowed = betlimitallowed;
	}
	public void setBetlimitneeded(Integer betlimitneeded) {
		this.betlimitneeded = betlimitneeded;
	}
	public void setBetlimitperiods(String betlimitperiods) {
		this.betlimitperiods = betlimitperiods;
	}
	/**
	 * The four casino default setters are independent. Setting the override does not reset the
	 * day, week or month values.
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
	/**
	 * Stores the reference, not a copy. Later changes to the passed CasinoLossLimit are seen
	 * through this object and in toString.
	 */
	public void setCasinolosslimit(CasinoLossLimit casinolosslimit) {
		this.casinolosslimit = casinolosslimit;
	}
	public void setCasinoselfexclusionenddate(String casinoselfexclusionenddate) {
		this.casinoselfexclusionenddate = casinoselfexclusionenddate;
	}
	public void setCurrentbetlimitaction(Integer currentbetlimitaction) {
		this.currentbetlimitaction = currentbetlimitaction;
	}
	public void setCurrentlosslimitaction(Integer currentlosslimitaction) {
		this.currentlosslimitaction = currentlosslimitaction;
	}
	public void setDailyremainingbetlimit(Double dailyremainingbetlimit) {
		this.dailyremainingbetlimit = dailyremainingbetlimit;
	}
	public void setDailyremainingbetlimitdate(String dailyremainingbetlimitdate) {
		this.dailyremainingbetlimitdate = dailyremainingbetlimitdate;
	}
	public void setDailyremaininglosslimit(Double dailyremaininglosslimit) {
		this.dailyremaininglosslimit = dailyremaininglosslimit;
	}
	public void setDailyremaininglosslimitdate(String dailyremaininglosslimitdate) {
		this.dailyremaininglosslimitdate = dailyremaininglosslimitdate;
	}
	public void setDaybetlimit(Double daybetlimit) {
		this.daybetlimit = daybetlimit;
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
	public void setDaylosslimit(Double daylosslimit) {
		this.daylosslimit = daylosslimit;
	}
	public void setDayremainingdepositlimit(Double dayremainingdepositlimit) {
		this.dayremainingdepositlimit = dayremainingdepositlimit;
	}
	/**
	 * Setting depositlimitallowed does not look at depositlimitallowedlimits or at any deposit
	 * amount.
	 */
	public void setDepositlimitallowed(Integer depositlimitallowed) {
		this.depositlimitallowed = depositlimitallowed;
	}
	public void setDepositlimitallowedlimits(String depositlimitallowedlimits) {
		this.depositlimitallowedlimits = depositlimitallowedlimits;
	}
	/**
	 * Setting the amount leaves depositlimitremaining and depositlimiteffectiveremaining
	 * unchanged. A caller that lowers the limit must also update those figures if they are to
	 * agree, for example limit 100 with 40 remaining stays 40 after setDepositlimitamount(30.0).
	 */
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
	public void setLosslimitallowed(Integer losslimitallowed) {
		this.losslimitallowed = losslimitallowed;
	}
	public void setLosslimitneeded(Integer losslimitneeded) {
		this.losslimitneeded = losslimitneeded;
	}
	public void setLosslimitperiods(String losslimitperiods) {
		this.losslimitperiods = losslimitperiods;
	}
	public void setMonthbetlimit(Double monthbetlimit) {
		this.monthbetlimit = monthbetlimit;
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
	public void setMonthlosslimit(Double monthlosslimit) {
		this.monthlosslimit = monthlosslimit;
	}
	public void setMonthlyremainingbetlimit(Double monthlyremainingbetlimit) {
		this.monthlyremainingbetlimit = monthlyremainingbetlimit;
	}
	public void setMonthlyremainingbetlimitdate(String monthlyremainingbetlimitdate) {
		this.monthlyremainingbetlimitdate = monthlyremainingbetlimitdate;
	}
	public void setMonthlyremaininglosslimit(Double monthlyremaininglosslimit) {
		this.monthlyremaininglosslimit = monthlyremaininglosslimit;
	}
	public void setMonthlyremaininglosslimitdate(String monthlyremaininglosslimitdate) {
		this.monthlyremaininglosslimitdate = monthlyremaininglosslimitdate;
	}
	public void setMonthremainingdepositlimit(Double monthremainingdepositlimit) {
		this.monthremainingdepositlimit = monthremainingdepositlimit;
	}
	public void setPokerselfexclusionenddate(String pokerselfexclusionenddate) {
		this.pokerselfexclusionenddate = pokerselfexclusionenddate;
	}
	/**
	 * Like setCasinolosslimit, this keeps the caller's RemainingLossLimit instance itself.
	 */
	public void setRemaininglosslimit(RemainingLossLimit remaininglosslimit) {
		this.remaininglosslimit = remaininglosslimit;
	}
	public void setRemindgamelimitsduringsession(Integer remindgamelimitsduringsession) {
		this.remindgamelimitsduringsession = remindgamelimitsduringsession;
	}
	public void setRemindgamelimitsonlogin(Integer remindgamelimitsonlogin) {
		this.remindgamelimitsonlogin = remindgamelimitsonlogin;
	}
	public void setSessionactivationperiod(String sessionactivationperiod) {
		this.sessionactivationperiod = sessionactivationperiod;
	}
	public void setSessionbetlimit(Double sessionbetlimit) {
		this.sessionbetlimit = sessionbetlimit;
	}
	public void setSessionduration(Integer sessionduration) {
		this.sessionduration = sessionduration;
	}
	public void setSessiondurationaction(Integer sessiondurationaction) {
		this.sessiondurationaction = sessiondurationaction;
	}
	public void setSessiondurationperiod(String sessiondurationperiod) {
		this.sessiondurationperiod = sessiondurationperiod;
	}
	public void setSessionlosslimit(Double sessionlosslimit) {
		this.sessionlosslimit = sessionlosslimit;
	}
	public void setSessionremainingbetlimit(Double sessionremainingbetlimit) {
		this.sessionremainingbetlimit = sessionremainingbetlimit;
	}
	public void setSessionremaininglosslimit(Double sessionremaininglosslimit) {
		this.sessionremaininglosslimit = sessionremaininglosslimit;
	}
	public void setSessiontimeraction(String sessiontimeraction) {
		this.sessiontimeraction = sessiontimeraction;
	}
	public void setSessiontimeractivationperiodend(String sessiontimeractivationperiodend) {
		this.sessiontimeractivationperiodend = sessiontimeractivationperiodend;
	}
	public void setSessiontimerallowed(Integer sessiontimerallowed) {
		this.sessiontimerallowed = sessiontimerallowed;
	}
	public void setSinglebetamount(Double singlebetamount) {
		this.singlebetamount = singlebetamount;
	}
	public void setSinglebetenddate(String singlebetenddate) {
		this.singlebetenddate = singlebetenddate;
	}
	public void setSinglebetlimitneeded(Integer singlebetlimitneeded) {
		this.singlebetlimitneeded = singlebetlimitneeded;
	}
	public void setSinglebetlimitperiods(String singlebetlimitperiods) {
		this.singlebetlimitperiods = singlebetlimitperiods;
	}
	public void setSinglebetperiod(String singlebetperiod) {
		this.singlebetperiod = singlebetperiod;
	}
	public void setSinglebetstartdate(String singlebetstartdate) {
		this.singlebetstartdate = singlebetstartdate;
	}
	/**
	 * Any String is accepted, so a zone name that no time library recognises is stored as is.
	 */
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	/**
	 * Overwrites version directly with no compare step, so two writers can replace each other's
	 * value.
	 */
	public void setVersion(Double version) {
		this.version = version;
	}
	/**
	 * Waiting setters change only the named waiting field. The matching date, the current limit
	 * and the action code stay as they were.
	 */
	public void setWaitingbetlimitaction(Integer waitingbetlimitaction) {
		this.waitingbetlimitaction = waitingbetlimitaction;
	}
	public void setWaitingdaybetlimit(Double waitingdaybetlimit) {
		this.waitingdaybetlimit = waitingdaybetlimit;
	}
	public void setWaitingdaybetlimitdate(String waitingdaybetlimitdate) {
		this.waitingdaybetlimitdate = waitingdaybetlimitdate;
	}
	public void setWaitingdaydepositlimit(Double waitingdaydepositlimit) {
		this.waitingdaydepositlimit = waitingdaydepositlimit;
	}
	public void setWaitingdaydepositlimitdate(String waitingdaydepositlimitdate) {
		this.waitingdaydepositlimitdate = waitingdaydepositlimitdate;
	}
	public void setWaitingdaylosslimit(Double waitingdaylosslimit) {
		this.waitingdaylosslimit = waitingdaylosslimit;
	}
	public void setWaitingdaylosslimitdate(String waitingdaylosslimitdate) {
		this.waitingdaylosslimitdate = waitingdaylosslimitdate;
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
	public void setWaitinglosslimitaction(Integer waitinglosslimitaction) {
		this.waitinglosslimitaction = waitinglosslimitaction;
	}
	public void setWaitingmonthbetlimit(Double waitingmonthbetlimit) {
		this.waitingmonthbetlimit = waitingmonthbetlimit;
	}
	public void setWaitingmonthbetlimitdate(String waitingmonthbetlimitdate) {
		this.waitingmonthbetlimitdate = waitingmonthbetlimitdate;
	}
	public void setWaitingmonthdepositlimit(Double waitingmonthdepositlimit) {
		this.waitingmonthdepositlimit = waitingmonthdepositlimit;
	}
	public void setWaitingmonthdepositlimitdate(String waitingmonthdepositlimitdate) {
		this.waitingmonthdepositlimitdate = waitingmonthdepositlimitdate;
	}
	public void setWaitingmonthlosslimit(Double waitingmonthlosslimit) {
		this.waitingmonthlosslimit = waitingmonthlosslimit;
	}
	public void setWaitingmonthlosslimitdate(String waitingmonthlosslimitdate) {
		this.waitingmonthlosslimitdate = waitingmonthlosslimitdate;
	}
	public void setWaitingsessionbetlimit(Double waitingsessionbetlimit) {
		this.waitingsessionbetlimit = waitingsessionbetlimit;
	}
	public void setWaitingsessionbetlimitdate(String waitingsessionbetlimitdate) {
		this.waitingsessionbetlimitdate = waitingsessionbetlimitdate;
	}
	public void setWaitingsessionlosslimit(Double waitingsessionlosslimit) {
		this.waitingsessionlosslimit = waitingsessionlosslimit;
	}
	public void setWaitingsessionlosslimitdate(String waitingsessionlosslimitdate) {
		this.waitingsessionlosslimitdate = waitingsessionlosslimitdate;
	}
	public void setWaitingweekbetlimit(Double waitingweekbetlimit) {
		this.waitingweekbetlimit = waitingweekbetlimit;
	}
	public void setWaitingweekbetlimitdate(String waitingweekbetlimitdate) {
		this.waitingweekbetlimitdate = waitingweekbetlimitdate;
	}
	public void setWaitingweekdepositlimit(Double waitingweekdepositlimit) {
		this.waitingweekdepositlimit = waitingweekdepositlimit;
	}
	public void setWaitingweekdepositlimitdate(String waitingweekdepositlimitdate) {
		this.waitingweekdepositlimitdate = waitingweekdepositlimitdate;
	}
	public void setWaitingweeklosslimit(Double waitingweeklosslimit) {
		this.waitingweeklosslimit = waitingweeklosslimit;
	}
	public void setWaitingweeklosslimitdate(String waitingweeklosslimitdate) {
		this.waitingweeklosslimitdate = waitingweeklosslimitdate;
	}
	/**
	 * Day, week and month setters are independent. A week limit below the day limit, say 20.0
	 * against 50.0, is stored without any check.
	 */
	public void setWeekbetlimit(Double weekbetlimit) {
		this.weekbetlimit = weekbetlimit;
	}
	public void setWeekdepositlimit(Double weekdepositlimit) {
		this.weekdepositlimit = weekdepositlimit;
	}
	public void setWeekdepositlimitdate(String weekdepositlimitdate) {
		this.weekdepositlimitdate = weekdepositlimitdate;
	}
	public void setWeekdepositlimitperiodstart(String weekdepositlimitperiodstart) {
		this.weekdepositlimitperiodstart = weekdepositlimitperiodstart;
	}
	public void setWeeklosslimit(Double weeklosslimit) {
		this.weeklosslimit = weeklosslimit;
	}
	public void setWeeklyremainingbetlimit(Double weeklyremainingbetlimit) {
		this.weeklyremainingbetlimit = weeklyremainingbetlimit;
	}
	public void setWeeklyremainingbetlimitdate(String weeklyremainingbetlimitdate) {
		this.weeklyremainingbetlimitdate = weeklyremainingbetlimitdate;
	}
	public void setWeeklyremaininglosslimit(Double weeklyremaininglosslimit) {
		this.weeklyremaininglosslimit = weeklyremaininglosslimit;
	}
	public void setWeeklyremaininglosslimitdate(String weeklyremaininglosslimitdate) {
		this.weeklyremaininglosslimitdate = weeklyremaininglosslimitdate;
	}
	public void setWeekremainingdepositlimit(Double weekremainingdepositlimit) {
		this.weekremainingdepositlimit = weekremainingdepositlimit;
	}
	/**
	 * Replaces the inherited toString with a bracketed name=value listing, so logging an instance
	 * shows its whole state on one line.
	 */
	@Override
	public String toString() {
		// The label is the literal AbstractResponsibleGamingInfo, so a subclass that does not
		// override this prints that name, not its own. Null fields print as null through
		// StringBuilder.append. Field order differs from declaration order, so a new field must be
		// added to this chain by hand. The output ends like ..., timezone=UTC, version=2.0,
		// [superclass text]]: the inner brackets wrap super.toString() and the last bracket closes
		// the list.
		return new StringBuilder().append("AbstractResponsibleGamingInfo [sessiondurationperiod=").append(sessiondurationperiod).append(", sessiontimerallowed=")
				.append(sessiontimerallowed).append(", losslimitallowed=").append(losslimitallowed).append(", betlimitallowed=").append(betlimitallowed)
				.append(", depositlimitallowed=").append(depositlimitallowed).append(", depositlimitallowedlimits=").append(depositlimitallowedlimits)
				.append(", depositlimitstart=").append(depositlimitstart).append(", sessionduration=").append(sessionduration).append(", sessiondurationaction=")
				.append(sessiondurationaction).append(", sessionlosslimit=").append(sessionlosslimit).append(", waitingsessionlosslimit=").append(waitingsessionlosslimit)
				.append(", waitingsessionlosslimitdate=").append(waitingsessionlosslimitdate).append(", daylosslimit=").append(daylosslimit)
				.append(", waitingdaylosslimit=").append(waitingdaylosslimit).append(", waitingdaylosslimitdate=").append(waitingdaylosslimitdate).append(", weeklosslimit=")
				.append(weeklosslimit).append(", monthlosslimit=").append(monthlosslimit).append(", waitingweeklosslimit=").append(waitingweeklosslimit)
				.append(", waitingweeklosslimitdate=").append(waitingweeklosslimitdate).append(", waitingmonthlosslimit=").append(waitingmonthlosslimit)
				.append(", waitingmonthlosslimitdate=").append(waitingmonthlosslimitdate).append(", waitinglosslimitaction=").append(waitinglosslimitaction)
				.append(", currentlosslimitaction=").append(currentlosslimitaction).append(", sessionbetlimit=").append(sessionbetlimit).append(", daybetlimit=")
				.append(daybetlimit).append(", weekbetlimit=").append(weekbetlimit).append(", monthbetlimit=").append(monthbetlimit).append(", waitingbetlimitaction=")
				.append(waitingbetlimitaction).append(", currentbetlimitaction=").append(currentbetlimitaction).append(", depositlimittimeperiod=")
				.append(depositlimittimeperiod).append(", depositlimitamount=").append(depositlimitamount).append(", depositlimitremaining=").append(depositlimitremaining)
				.append(", depositlimitperiodstart=").append(depositlimitperiodstart).append(", waitingdepositlimittimeperiod=").append(waitingdepositlimittimeperiod)
				.append(", waitingdepositlimitamount=").append(waitingdepositlimitamount).append(", waitingdepositlimitperiodstart=").append(waitingdepositlimitperiodstart)
				.append(", losslimitperiods=").append(losslimitperiods).append(", depositlimitperiods=").append(depositlimitperiods).append(", betlimitperiods=")
				.append(betlimitperiods).append(", singlebetlimitperiods=").append(singlebetlimitperiods).append(", depositlimitneeded=").append(depositlimitneeded)
				.append(", losslimitneeded=").append(losslimitneeded).append(", betlimitneeded=").append(betlimitneeded).append(", singlebetlimitneeded=")
				.append(singlebetlimitneeded).append(", singlebetamount=").append(singlebetamount).append(", singlebetperiod=").append(singlebetperiod)
				.append(", singlebetstartdate=").append(singlebetstartdate).append(", singlebetenddate=").append(singlebetenddate).append(", remindgamelimitsonlogin=")
				.append(remindgamelimitsonlogin).append(", remindgamelimitsduringsession=").append(remindgamelimitsduringsession).append(", casinoselfexclusionenddate=")
				.append(casinoselfexclusionenddate).append(", pokerselfexclusionenddate=").append(pokerselfexclusionenddate).append(", sessionremaininglosslimit=")
				.append(sessionremaininglosslimit).append(", dailyremaininglosslimit=").append(dailyremaininglosslimit).append(", weeklyremaininglosslimit=")
				.append(weeklyremaininglosslimit).append(", monthlyremaininglosslimit=").append(monthlyremaininglosslimit).append(", dailyremaininglosslimitdate=")
				.append(dailyremaininglosslimitdate).append(", weeklyremaininglosslimitdate=").append(weeklyremaininglosslimitdate).append(", monthlyremaininglosslimitdate=")
				.append(monthlyremaininglosslimitdate).append(", sessionremainingbetlimit=").append(sessionremainingbetlimit).append(", dailyremainingbetlimit=")
				.append(dailyremainingbetlimit).append(", weeklyremainingbetlimit=").append(weeklyremainingbetlimit).append(", monthlyremainingbetlimit=")
				.append(monthlyremainingbetlimit).append(", dailyremainingbetlimitdate=").append(dailyremainingbetlimitdate).append(", weeklyremainingbetlimitdate=")
				.append(weeklyremainingbetlimitdate).append(", monthlyremainingbetlimitdate=").append(monthlyremainingbetlimitdate).append(", depositlimitneededmultiple=")
				.append(depositlimitneededmultiple).append(", casinodefaultdepositlimitday=").append(casinodefaultdepositlimitday).append(", casinodefaultdepositlimitweek=")
				.append(casinodefaultdepositlimitweek).append(", casinodefaultdepositlimitmonth=").append(casinodefaultdepositlimitmonth)
				.append(", casinodefaultdepositlimitoverride=").append(casinodefaultdepositlimitoverride).append(", daydepositlimit=").append(daydepositlimit)
				.append(", weekdepositlimit=").append(weekdepositlimit).append(", monthdepositlimit=").append(monthdepositlimit).append(", daydepositlimitdate=")
				.append(daydepositlimitdate).append(", weekdepositlimitdate=").append(weekdepositlimitdate).append(", monthdepositlimitdate=").append(monthdepositlimitdate)
				.append(", dayremainingdepositlimit=").append(dayremainingdepositlimit).append(", weekremainingdepositlimit=").append(weekremainingdepositlimit)
				.append(", monthremainingdepositlimit=").append(monthremainingdepositlimit).append(", waitingdaydepositlimitdate=").append(waitingdaydepositlimitdate)
				.append(", waitingweekdepositlimitdate=").append(waitingweekdepositlimitdate).append(", waitingmonthdepositlimitdate=").append(waitingmonthdepositlimitdate)
				.append(", waitingdaydepositlimit=").append(waitingdaydepositlimit).append(", waitingweekdepositlimit=").append(waitingweekdepositlimit)
				.append(", waitingmonthdepositlimit=").append(waitingmonthdepositlimit).append(", daydepositlimitperiodstart=").append(daydepositlimitperiodstart)
				.append(", weekdepositlimitperiodstart=").append(weekdepositlimitperiodstart).append(", monthdepositlimitperiodstart=").append(monthdepositlimitperiodstart)
				.append(", remaininglosslimit=").append(remaininglosslimit).append(", casinolosslimit=").append(casinolosslimit).append(", autowithdrawlimitallowed=")
				.append(autowithdrawlimitallowed).append(", autowithdrawlimitneeded=").append(autowithdrawlimitneeded).append(", autowithdrawminlimit=")
				.append(autowithdrawminlimit).append(", autowithdrawminamount=").append(autowithdrawminamount).append(", autowithdrawlimit=").append(autowithdrawlimit)
				.append(", autowithdrawlimitstartdate=").append(autowithdrawlimitstartdate).append(", autowithdrawpendinglimit=").append(autowithdrawpendinglimit)
				.append(", autowithdrawpendinglimitstartdate=").append(autowithdrawpendinglimitstartdate).append(", autowithdrawamountleftonbalance=")
				.append(autowithdrawamountleftonbalance).append(", autowithdrawpendingamountleftonbalance=").append(autowithdrawpendingamountleftonbalance)
				.append(", sessiontimeractivationperiodend=").append(sessiontimeractivationperiodend).append(", sessionactivationperiod=").append(sessionactivationperiod)
				.append(", sessiontimeraction=").append(sessiontimeraction).append(", depositlimiteffectiveremaining=").append(depositlimiteffectiveremaining)
				.append(", waitingsessionbetlimit=").append(waitingsessionbetlimit).append(", waitingdaybetlimit=").append(waitingdaybetlimit)
				.append(", waitingweekbetlimit=").append(waitingweekbetlimit).append(", waitingmonthbetlimit=").append(waitingmonthbetlimit)
				.append(", waitingdaybetlimitdate=").append(waitingdaybetlimitdate).append(", waitingweekbetlimitdate=").append(waitingweekbetlimitdate)
				.append(", waitingmonthbetlimitdate=").append(waitingmonthbetlimitdate).append(", waitingsessionbetlimitdate=").append(waitingsessionbetlimitdate)
				.append(", timezone=").append(timezone).append(", version=").append(version).append(", [").append(super.toString()).append("]").append("]").toString();
	}

}
