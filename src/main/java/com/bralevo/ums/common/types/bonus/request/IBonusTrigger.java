package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Request that triggers a bonus; amounts and dates arrive as strings, while admin, condition,
 * payment and template codes are Longs.
 */
public interface IBonusTrigger extends IGalaxyRequest {

	/** Returns AdminCode field */
	public Long getAdminCode();

	/** Returns BalancePriorDeposit field */
	public String getBalancePriorDeposit();

	/** Returns BonusType field */
	public String getBonusType();

	/** Returns ClientPlatform field */
	public String getClientPlatform();

	/** Returns ClientType field */
	public String getClientType();

	/** Returns ConditionCode field */
	public Long getConditionCode();

	/** Returns DepositAmount field */
	public String getDepositAmount();

	/** Returns DepositMethod field */
	public String getDepositMethod();

	/** Returns DepositSubMethod field */
	public String getDepositSubMethod();

	/** Returns EventName field */
	public String getEventName();

	/** Returns IsFirstDeposit field */
	public Boolean getIsFirstDeposit();

	/** Returns PlayerOptedInToBonus field */
	public Boolean getPlayerOptedInToBonus();

	/** Returns PlayerPaymentCode field */
	public Long getPlayerPaymentCode();

	/** Returns PromotionCode field */
	public String getPromotionCode();

	/** Returns RemoteIp field */
	public String getRemoteIp();

	/** Returns ReturnBonusTemplateDetails field */
	public Boolean getReturnBonusTemplateDetails();

	/** Returns TemplateCode field */
	public Long getTemplateCode();

	/** Returns TotalBalancePriorDeposit field */
	public String getTotalBalancePriorDeposit();

	/** Returns TransactionCode field */
	public String getTransactionCode();

	/** Returns TransactionDate field */
	public String getTransactionDate();

	/** Returns TriggerType field */
	public String getTriggerType();
}
