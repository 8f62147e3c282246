package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

/**
 * Request to search the templates available to a player; it repeats the template filters of
 * BonusTemplateCriteria as flat getters and adds client, device and deposit context.
 */
public interface ISearchPlayerAvailableBonusTemplates extends IGalaxyRequest {

	/** Returns BalancePriorDeposit field */
	public String getBalancePriorDeposit();

	/** Returns CallId field */
	public String getCallId();

	/** Returns ClientChannel field */
	public String getClientChannel();

	/** Returns ClientPlatform field */
	public String getClientPlatform();

	/** Returns ClientSkinName field */
	public String getClientSkinName();

	/** Returns ClientType field */
	public String getClientType();

	/** Returns Context tags field */
	public List<StringKeyValuePair> getContextTags();

	/** Returns Creferer field */
	public String getCreferer();

	/** Returns DeliveryPlatform field */
	public String getDeliveryPlatform();

	/** Returns DepositAmount field */
	public String getDepositAmount();

	/** Returns DepositMethod field */
	public String getDepositMethod();

	/** Returns DepositSubMethod field */
	public String getDepositSubMethod();

	/** Returns DeviceBrowser field */
	public String getDeviceBrowser();

	/** Returns DeviceFamily field */
	public String getDeviceFamily();

	/** Returns DeviceId field */
	public String getDeviceId();

	/** Returns DeviceType field */
	public String getDeviceType();

	/** Returns EmployeeId field */
	public String getEmployeeId();

	/** Returns EventName field */
	public String getEventName();

	/** Returns Fingerprint field */
	public String getFingerprint();

	/** Returns GameType field */
	public String getGameType();

	/** Returns GameTypePrefix field */
	public String getGameTypePrefix();

	/** Returns HardSerial field */
	public String getHardSerial();

	/** Returns HasMatchingPromotionCodeCondition field */
	public Boolean getHasMatchingPromotionCodeCondition();

	/** Returns IgnoreStartAndIterations field */
	public Boolean getIgnoreStartAndIterations();

	/** Returns IpAddress field */
	public String getIpAddress();

	/** Returns IsFirstDeposit field */
	public Boolean getIsFirstDeposit();

	/** Returns KioskCode field */
	public String getKioskCode();

	/** Returns LanguageCode field */
	public String getLanguageCode();

	/** Returns NormalFlash field */
	public Boolean getNormalFlash();

	/** Returns OsName field */
	public String getOsName();

	/** Returns OsVersion field */
	public String getOsVersion();

	/** Returns PageId field */
	public String getPageId();

	/** Returns PageSize field */
	public Long getPageSize();

	/** Returns PaymentCode field */
	public Long getPaymentCode();

	/** Returns PlayTypes field */
	public List<String> getPlayTypes();

	/** Returns PlayerOptedInToBonus field */
	public Boolean getPlayerOptedInToBonus();

	/** Returns PromotionCode field */
	public String getPromotionCode();

	/** Returns  A flag showing whether to return all existing page IDs */
	public Boolean getReturnAllPageIds();

	/** Returns  A flag showing whether to return the total count of records */
	public Boolean getReturnTotalCount();

	/** Returns SchedulingStatuses field */
	public List<String> getSchedulingStatuses();

	/** Returns Statuses field */
	public List<String> getStatuses();

	/** Returns TemplateCode field */
	public String getTemplateCode();

	/** Returns TemplateName field */
	public String getTemplateName();

	/** Returns TillId field */
	public String getTillId();

	/** Returns TotalBalancePriorDeposit field */
	public String getTotalBalancePriorDeposit();

	/** Returns TriggerTypes field */
	public List<String> getTriggerTypes();

	/** Returns Venue field */
	public String getVenue();
}
