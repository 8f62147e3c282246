/*
 * Carries a responsible-gaming configuration response as twelve typed lists of configuration
 * items, one per kind of setting such as timeouts, reality checks, bet limits and deposit count
 * limits. Each list starts out empty, so a fresh instance reports no items rather than null, and
 * readers can iterate any list without a null check unless a setter was given null. Getters hand
 * out the stored list itself and setters swap in the caller's list, so whoever fills or reads the
 * object shares the same list instances with it. toString renders all twelve lists for logging.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.AutoWithdrawConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.BetLimitConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.DepositCountLimitsConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.InactivityTimerConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.LoginLimitsConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.LossLimitConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.PlayerRemindersConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.ProductLimitConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.RealityCheckConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.SessionTimerConfigurationItemData;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.TimeoutConfigurationItemData;

import java.util.ArrayList;
import java.util.List;

public class GetRgConfigurationInfo extends AbstractGalaxyInfo implements IInfo {
	
	/**
	 * Fixed serialization version; if instances are serialized, changing this number makes
	 * previously written forms fail to deserialize into this class.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Eager empty ArrayList initialization applies to every list field here, which lets the
	 * constructor leave them alone and still gives toString output such as
	 * timeoutConfigurationItems=[] instead of null.
	 */
	public List<TimeoutConfigurationItemData> timeoutConfigurationItems = new ArrayList<>();
	public List<InactivityTimerConfigurationItemData> inactivityTimerConfigurationItems = new ArrayList<>();
	public List<RealityCheckConfigurationItemData> realityCheckConfigurationItems = new ArrayList<>();
	public List<SessionTimerConfigurationItemData> sessionTimerConfigurationItems = new ArrayList<>();
	/**
	 * Bet limits and single-bet limits are held in separate lists of separate item types; nothing
	 * in this class links or cross-checks entries between them.
	 */
	public List<BetLimitConfigurationItemData> betLimitConfigurationItems = new ArrayList<>();
	public List<SingleBetLimitConfigurationItemData> singleBetLimitConfigurationItems = new ArrayList<>();
	public List<LoginLimitsConfigurationItemData> loginLimitsConfigurationItems = new ArrayList<>();
	public List<LossLimitConfigurationItemData> lossLimitConfigurationItems = new ArrayList<>();
	public List<ProductLimitConfigurationItemData> productLimitConfigurationItems = new ArrayList<>();
	public List<AutoWithdrawConfigurationItemData> autoWithdrawConfigurationItems = new ArrayList<>();
	public List<DepositCountLimitsConfigurationItemData> depositCountLimitsConfigurationItems = new ArrayList<>();
	public List<PlayerRemindersConfigurationItemData> playerRemindersConfigurationItems = new ArrayList<>();

	/**
	 * Takes no arguments and passes 0 to the AbstractGalaxyInfo constructor, as the other response
	 * types in this package do; the list field initializers run right after super(0) returns.
	 */
	public GetRgConfigurationInfo() {
		super(0);
	}

	/**
	 * @return the autoWithdrawConfigurationItems
	 */
	public List<AutoWithdrawConfigurationItemData> getAutoWithdrawConfigurationItems() {
		// Returns the stored list itself, not a copy, so adding items to the returned list changes
		// this response directly; every getter below behaves the same way.
		return autoWithdrawConfigurationItems;
	}

	/**
	 * @return the betLimitConfigurationItems
	 */
	public List<BetLimitConfigurationItemData> getBetLimitConfigurationItems() {
		// A caller that sorts or filters this returned list in place alters the response that
		// every later reader sees.
		return betLimitConfigurationItems;
	}

	/**
	 * @return the depositCountLimitsConfigurationItems
	 */
	public List<DepositCountLimitsConfigurationItemData> getDepositCountLimitsConfigurationItems() {
		return depositCountLimitsConfigurationItems;
	}

	/**
	 * @return the inactivityTimerConfigurationItems
	 */
	public List<InactivityTimerConfigurationItemData> getInactivityTimerConfigurationItems() {
		return inactivityTimerConfigurationItems;
	}

	/**
	 * @return the loginLimitsConfigurationItems
	 */
	public List<LoginLimitsConfigurationItemData> getLoginLimitsConfigurationItems() {
		return loginLimitsConfigurationItems;
	}

	/**
	 * @return the lossLimitConfigurationItems
	 */
	public List<LossLimitConfigurationItemData> getLossLimitConfigurationItems() {
		return lossLimitConfigurationItems;
	}

	/**
	 * @return the playerRemindersConfigurationItems
	 */
	public List<PlayerRemindersConfigurationItemData> getPlayerRemindersConfigurationItems() {
		return playerRemindersConfigurationItems;
	}

	/**
	 * @return the productLimitConfigurationItems
	 */
	public List<ProductLimitConfigurationItemData> getProductLimitConfigurationItems() {
		return productLimitConfigurationItems;
	}

	/**
	 * @return the realityCheckConfigurationItems
	 */
	public List<RealityCheckConfigurationItemData> getRealityCheckConfigurationItems() {
		return realityCheckConfigurationItems;
	}

	/**
	 * @return the sessionTimerConfigurationItems
	 */
	public List<SessionTimerConfigurationItemData> getSessionTimerConfigurationItems() {
		return sessionTimerConfigurationItems;
	}

	/**
	 * @return the singleBetLimitConfigurationItems
	 */
	public List<SingleBetLimitConfigurationItemData> getSingleBetLimitConfigurationItems() {
		return singleBetLimitConfigurationItems;
	}

	/**
	 * @return the timeoutConfigurationItems
	 */
	public List<TimeoutConfigurationItemData> getTimeoutConfigurationItems() {
		return timeoutConfigurationItems;
	}

	/**
	 * @param autoWithdrawConfigurationItems the autoWithdrawConfigurationItems to set
	 */
	public void setAutoWithdrawConfigurationItems(
			List<AutoWithdrawConfigurationItemData> autoWithdrawConfigurationItems) {
		// Replaces the reference rather than copying items in, so later changes the caller makes
		// to its list show up here. Null is accepted, after which the getter returns null and
		// toString prints autoWithdrawConfigurationItems=null. The other setters behave the same
		// way.
		this.autoWithdrawConfigurationItems = autoWithdrawConfigurationItems;
	}

	/**
	 * @param betLimitConfigurationItems the betLimitConfigurationItems to set
	 */
	public void setBetLimitConfigurationItems(List<BetLimitConfigurationItemData> betLimitConfigurationItems) {
		this.betLimitConfigurationItems = betLimitConfigurationItems;
	}

	/**
	 * @param depositCountLimitsConfigurationItems the depositCountLimitsConfigurationItems to set
	 */
	public void setDepositCountLimitsConfigurationItems(
			List<DepositCountLimitsConfigurationItemData> depositCountLimitsConfigurationItems) {
		this.depositCountLimitsConfigurationItems = depositCountLimitsConfigurationItems;
	}

	/**
	 * @param inactivityTimerConfigurationItems the inactivityTimerConfigurationItems to set
	 */
	public void setInactivityTimerConfigurationItems(
			List<InactivityTimerConfigurationItemData> inactivityTimerConfigurationItems) {
		this.inactivityTimerConfigurationItems = inactivityTimerConfigurationItems;
	}

	/**
	 * @param loginLimitsConfigurationItems the loginLimitsConfigurationItems to set
	 */
	public void setLoginLimitsConfigurationItems(
			List<LoginLimitsConfigurationItemData> loginLimitsConfigurationItems) {
		this.loginLimitsConfigurationItems = loginLimitsConfigurationItems;
	}

	/**
	 * @param lossLimitConfigurationItems the lossLimitConfigurationItems to set
	 */
	public void setLossLimitConfigurationItems(List<LossLimitConfigurationItemData> lossLimitConfigurationItems) {
		this.lossLimitConfigurationItems = lossLimitConfigurationItems;
	}

	/**
	 * @param playerRemindersConfigurationItems the playerRemindersConfigurationItems to set
	 */
	public void setPlayerRemindersConfigurationItems(
			List<PlayerRemindersConfigurationItemData> playerRemindersConfigurationItems) {
		this.playerRemindersConfigurationItems = playerRemindersConfigurationItems;
	}

	/**
	 * @param productLimitConfigurationItems the productLimitConfigurationItems to set
	 */
	public void setProductLimitConfigurationItems(
			List<ProductLimitConfigurationItemData> productLimitConfigurationItems) {
		this.productLimitConfigurationItems = productLimitConfigurationItems;
	}

	/**
	 * @param realityCheckConfigurationItems the realityCheckConfigurationItems to set
	 */
	public void setRealityCheckConfigurationItems(
			List<RealityCheckConfigurationItemData> realityCheckConfigurationItems) {
		this.realityCheckConfigurationItems = realityCheckConfigurationItems;
	}

	/**
	 * @param sessionTimerConfigurationItems the sessionTimerConfigurationItems to set
	 */
	public void setSessionTimerConfigurationItems(
			List<SessionTimerConfigurationItemData> sessionTimerConfigurationItems) {
		this.sessionTimerConfigurationItems = sessionTimerConfigurationItems;
	}

	/**
	 * @param singleBetLimitConfigurationItems the singleBetLimitConfigurationItems to set
	 */
	public void setSingleBetLimitConfigurationItems(
			List<SingleBetLimitConfigurationItemData> singleBetLimitConfigurationItems) {
		this.singleBetLimitConfigurationItems = singleBetLimitConfigurationItems;
	}

	/**
	 * @param timeoutConfigurationItems the timeoutConfigurationItems to set
	 */
	public void setTimeoutConfigurationItems(List<TimeoutConfigurationItemData> timeoutConfigurationItems) {
		// Like every setter here it performs no validation, so an empty list and null are both
		// stored exactly as given.
		this.timeoutConfigurationItems = timeoutConfigurationItems;
	}

	@Override
	public String toString() {
		return "GetRgConfigurationInfo [timeoutConfigurationItems=" + timeoutConfigurationItems
				+ ", inactivityTimerConfigurationItems=" + inactivityTimerConfigurationItems
				+ ", realityCheckConfigurationItems=" + realityCheckConfigurationItems + ", sessionTimerConfigurationItems="
				+ sessionTimerConfigurationItems + ", betLimitConfigurationItems=" + betLimitConfigurationItems
				+ ", singleBetLimitConfigurationItems=" + singleBetLimitConfigurationItems + ", loginLimitsConfigurationItems="
				+ loginLimitsConfigurationItems + ", lossLimitConfigurationItems=" + lossLimitConfigurationItems
				+ ", productLimitConfigurationItems=" + productLimitConfigurationItems + ", autoWithdrawConfigurationItems="
				+ autoWithdrawConfigurationItems + ", depositCountLimitsConfigurationItems="
				+ depositCountLimitsConfigurationItems + ", playerRemindersConfigurationItems="
				+ playerRemindersConfigurationItems + "]";
	}

}
