/*
 * Holds payment-related settings for one user. These are the user and casino names, a
 * withdrawal-request cancellation start date and disable flag, and a beneficial-owner confirmation
 * date. A forced deposit limit set holds a start date, a period, an overall amount, and daily,
 * weekly and monthly amounts as OGPMoneyInfo. Every field is public, with a getter and setter that
 * copy the value through, and dates stay unparsed strings. Nothing here ties the limit fields to
 * each other, so a caller may set any mix of them.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class UserPaymentsInfoData implements IData
{
	/**
	 * Used by Java serialization when the type is serializable, so changing it stops earlier
	 * serialized forms from being read back.
	 */
	public static final long	serialVersionUID			= 1L;
	public String				userName;
	public String				casinoName;
	public String				wdRequestCancellationStartDate;
	/**
	 * Boxed, so null means never set and stays distinct from an explicit false.
	 */
	public Boolean				disableWdRequestCancellation;
	public String				lastBeneficialOwnerConfirmDate;
	public String				forcedDepositLimitsStartDate;
	public Long				forcedDepositLimitPeriod;
	/**
	 * The overall limit and its period sit beside the daily, weekly and monthly amounts. The
	 * object keeps all of them at once and does not choose which applies.
	 */
	public OGPMoneyInfo		forcedDepositLimit;
	public OGPMoneyInfo		forcedDepositLimitDaily;
	public OGPMoneyInfo		forcedDepositLimitWeekly;
	public OGPMoneyInfo		forcedDepositLimitMonthly;

	public String getCasinoName()
	{
		return casinoName;
	}

	public Boolean getDisableWdRequestCancellation()
	{
		return disableWdRequestCancellation;
	}

	public OGPMoneyInfo getForcedDepositLimit()
	{
		return forcedDepositLimit;
	}
	
	public OGPMoneyInfo getForcedDepositLimitDaily() {
		return forcedDepositLimitDaily;
	}
	
	public OGPMoneyInfo getForcedDepositLimitMonthly() {
		return forcedDepositLimitMonthly;
	}
	
	public Long getForcedDepositLimitPeriod() {
		return forcedDepositLimitPeriod;
	}
	
	public OGPMoneyInfo getForcedDepositLimitWeekly() {
		return forcedDepositLimitWeekly;
	}
	
	public String getForcedDepositLimitsStartDate() {
		return forcedDepositLimitsStartDate;
	}
	
	public String getLastBeneficialOwnerConfirmDate()
	{
		return lastBeneficialOwnerConfirmDate;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public String getWdRequestCancellationStartDate() {
		return wdRequestCancellationStartDate;
	}
	
	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}
	
	public void setDisableWdRequestCancellation(Boolean disableWdRequestCancellation) {
		this.disableWdRequestCancellation = disableWdRequestCancellation;
	}
	
	/**
	 * Stores the given reference rather than a copy, so the same object is shared with the caller.
	 */
	public void setForcedDepositLimit(OGPMoneyInfo forcedDepositLimit) {
		this.forcedDepositLimit = forcedDepositLimit;
	}
	
	public void setForcedDepositLimitDaily(OGPMoneyInfo forcedDepositLimitDaily) {
		this.forcedDepositLimitDaily = forcedDepositLimitDaily;
	}
	
	public void setForcedDepositLimitMonthly(OGPMoneyInfo forcedDepositLimitMonthly) {
		this.forcedDepositLimitMonthly = forcedDepositLimitMonthly;
	}
	
	public void setForcedDepositLimitPeriod(Long forcedDepositLimitPeriod) {
		this.forcedDepositLimitPeriod = forcedDepositLimitPeriod;
	}
	
	public void setForcedDepositLimitWeekly(OGPMoneyInfo forcedDepositLimitWeekly) {
		this.forcedDepositLimitWeekly = forcedDepositLimitWeekly;
	}
	
	public void setForcedDepositLimitsStartDate(String forcedDepositLimitsStartDate) {
		this.forcedDepositLimitsStartDate = forcedDepositLimitsStartDate;
	}
	
	public void setLastBeneficialOwnerConfirmDate(String lastBeneficialOwnerConfirmDate) {
		this.lastBeneficialOwnerConfirmDate = lastBeneficialOwnerConfirmDate;
	}
	
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	
	public void setWdRequestCancellationStartDate(String wdRequestCancellationStartDate)
	{
		this.wdRequestCancellationStartDate = wdRequestCancellationStartDate;
	}
	
	@Override
	public String toString()
	{
		// Renders the fields in declaration order. Each OGPMoneyInfo appears through its own
		// toString, and a null field prints as null.
		return "UserPaymentsInfoData [userName=" + userName + ", casinoName=" + casinoName + ", wdRequestCancellationStartDate=" + wdRequestCancellationStartDate + ", disableWdRequestCancellation=" + disableWdRequestCancellation + ", lastBeneficialOwnerConfirmDate="
				+ lastBeneficialOwnerConfirmDate + ", forcedDepositLimitsStartDate=" + forcedDepositLimitsStartDate + ", forcedDepositLimitPeriod=" + forcedDepositLimitPeriod + ", forcedDepositLimit=" + forcedDepositLimit + ", forcedDepositLimitDaily=" + forcedDepositLimitDaily + ", forcedDepositLimitWeekly="
				+ forcedDepositLimitWeekly + ", forcedDepositLimitMonthly=" + forcedDepositLimitMonthly + "]";
	}

}
