/*
 * Carries the filters and client context for a search of the bonus templates available to a
 * player, as a message whose type ID comes from MessagesEnum and goes to the correlation-id
 * request base class. The no-argument constructor leaves every field null. A deserializer or
 * caller then fills the fields directly, since all but clientType are public, or through the
 * setters. The getters implement ISearchPlayerAvailableBonusTemplates by returning each field
 * exactly as stored. toString lists every field, then the base class's own text, for logging.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.ISearchPlayerAvailableBonusTemplates;

import java.util.List;

/**
 * Nothing here supplies defaults or checks values, so a null from any getter means that value was
 * never set on this instance.
 */
public class UMSGW_SearchPlayerAvailableBonusTemplatesRequest extends AbstractCorrelationIdGalaxyRequest implements ISearchPlayerAvailableBonusTemplates {

	/**
	 * Fixed stamp for Java serialization; changing it makes instances serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1854031652866189597L;

	/**
	 * Looked up once, when the class is initialised, from this request's enum constant; the
	 * constructor hands it to the base class, so every instance carries the same ID.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMSSearchPlayerAvailableBonusTemplatesRequest.getId();

	public String templateCode;

	public String templateName;

	/**
	 * Lists are kept by reference: the setter stores the caller's list and the getter returns that
	 * same object, so later changes made by either side show through this request.
	 */
	public List<String> triggerTypes;

	public List<String> playTypes;

	public List<String> statuses;

	public List<String> schedulingStatuses;

	public String eventName;

	/**
	 * Boxed Boolean, so the flag has three states: true, false, or null when the caller never set
	 * it; the other Boolean fields work the same way.
	 */
	public Boolean playerOptedInToBonus;

	public Boolean ignoreStartAndIterations;

	public String promotionCode;

	/**
	 * Boxed Long, so an absent payment code stays null rather than becoming 0.
	 */
	public Long paymentCode;
	
	public String depositMethod;
	
	public String depositSubMethod;
	
	/**
	 * Held as text, not as a number, so this class does no parsing or range check; the same holds
	 * for the two balance fields below.
	 */
	public String depositAmount;
	
	public Boolean isFirstDeposit;
	
	public String balancePriorDeposit;
	
	public String totalBalancePriorDeposit;

	/**
	 * Paging controls: pageSize is a boxed Long and pageId a string. Both stay null until set, and
	 * nothing in this class checks that pageSize is positive.
	 */
	public Boolean returnTotalCount;

	public Long pageSize;

	public String pageId;

	public Boolean returnAllPageIds;

	public Boolean hasMatchingPromotionCodeCondition;

	/**
	 * Key/value pairs kept by reference, like the string lists above.
	 */
	public List<StringKeyValuePair> contextTags;
	
	public Boolean normalFlash;
	
	/**
	 * Gson writes this field under the JSON key clienttype. When reading, it also accepts
	 * clientType, ClientType or Clienttype, so clients that send any of these casings all fill the
	 * same field.
	 */
	@SerializedName(value = "clienttype", alternate = {"clientType", "ClientType", "Clienttype"})
	private String clientType;
	
	/**
	 * From here down, the fields describe the calling client, device and session; each is a plain
	 * string that this class passes through unchanged.
	 */
	public String clientPlatform;
	
	public String clientSkinName;
	
	public String languageCode;
	
	public String hardSerial;
	
	public String kioskCode;
	
	public String ipAddress;
	
	public String venue;
	
	public String deviceType;
	
	public String gameType;
	
	public String clientChannel;
	
	public String callId;
	
	public String gameTypePrefix;
	
	public String deliveryPlatform;
	
	public String deviceBrowser;
	
	public String osName;
	
	public String osVersion;
	
	public String creferer;
	
	public String deviceId;
	
	public String tillId;
	
	public String employeeId;
	
	public String fingerprint;
	
	public String deviceFamily;

	/**
	 * Passes the message ID and 0 to the base class; no field of this class is given a value here.
	 */
	public UMSGW_SearchPlayerAvailableBonusTemplatesRequest() {
		super(ID, 0);
	}

	/**
	 * Every getter from here to getDeviceFamily overrides an interface method and returns its
	 * field as is, null included, with no copy of lists.
	 */
	@Override
	public String getTemplateCode() {
		return templateCode;
	}

	@Override
	public String getTemplateName() {
		return templateName;
	}

	@Override
	public List<String> getTriggerTypes() {
		return triggerTypes;
	}

	@Override
	public List<String> getPlayTypes() {
		return playTypes;
	}

	@Override
	public List<String> getStatuses() {
		return statuses;
	}

	@Override
	public List<String> getSchedulingStatuses() {
		return schedulingStatuses;
	}

	@Override
	public String getEventName() {
		return eventName;
	}

	@Override
	public Boolean getPlayerOptedInToBonus() {
		return playerOptedInToBonus;
	}

	@Override
	public Boolean getIgnoreStartAndIterations() {
		return ignoreStartAndIterations;
	}

	@Override
	public String getPromotionCode() {
		return promotionCode;
	}

	@Override
	public Long getPaymentCode() {
		return paymentCode;
	}

	@Override
	public String getDepositMethod() {
		return depositMethod;
	}

	@Override
	public String getDepositSubMethod() {
		return depositSubMethod;
	}

	@Override
	public String getDepositAmount() {
		return depositAmount;
	}

	/**
	 * The getter keeps the field's is prefix, giving getIsFirstDeposit, which is the name the
	 * overridden method uses.
	 */
	@Override
	public Boolean getIsFirstDeposit() {
		return isFirstDeposit;
	}

	@Override
	public String getBalancePriorDeposit() {
		return balancePriorDeposit;
	}

	@Override
	public String getTotalBalancePriorDeposit() {
		return totalBalancePriorDeposit;
	}

	@Override
	public Boolean getReturnTotalCount() {
		return returnTotalCount;
	}

	@Override
	public Long getPageSize() {
		return pageSize;
	}

	@Override
	public String getPageId() {
		return pageId;
	}

	@Override
	public Boolean getReturnAllPageIds() {
		return returnAllPageIds;
	}

	@Override
	public Boolean getHasMatchingPromotionCodeCondition() {
		return hasMatchingPromotionCodeCondition;
	}

	@Override
	public List<StringKeyValuePair> getContextTags() {
		return contextTags;
	}

	@Override
	public Boolean getNormalFlash() {
		return normalFlash;
	}

	/**
	 * Returns the private field that Gson fills from clienttype or one of its alternate keys.
	 */
	@Override
	public String getClientType() {
		return clientType;
	}

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	@Override
	public String getClientSkinName() {
		return clientSkinName;
	}

	@Override
	public String getLanguageCode() {
		return languageCode;
	}

	@Override
	public String getHardSerial() {
		return hardSerial;
	}

	@Override
	public String getKioskCode() {
		return kioskCode;
	}

	@Override
	public String getIpAddress() {
		return ipAddress;
	}

	@Override
	public String getVenue() {
		return venue;
	}

	@Override
	public String getDeviceType() {
		return deviceType;
	}

	@Override
	public String getGameType() {
		return gameType;
	}

	@Override
	public String getClientChannel() {
		return clientChannel;
	}

	@Override
	public String getCallId() {
		return callId;
	}

	@Override
	public String getGameTypePrefix() {
		return gameTypePrefix;
	}

	@Override
	public String getDeliveryPlatform() {
		return deliveryPlatform;
	}

	@Override
	public String getDeviceBrowser() {
		return deviceBrowser;
	}

	@Override
	public String getOsName() {
		return osName;
	}

	@Override
	public String getOsVersion() {
		return osVersion;
	}

	@Override
	public String getCreferer() {
		return creferer;
	}

	@Override
	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public String getTillId() {
		return tillId;
	}

	@Override
	public String getEmployeeId() {
		return employeeId;
	}

	@Override
	public String getFingerprint() {
		return fingerprint;
	}

	@Override
	public String getDeviceFamily() {
		return deviceFamily;
	}
	
	/**
	 * The setters below only assign. They do no validation, trimming or copying, so a null
	 * argument clears the value and a list argument is shared with the caller.
	 */
	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setTriggerTypes(List<String> triggerTypes) {
		this.triggerTypes = triggerTypes;
	}

	public void setPlayTypes(List<String> playTypes) {
		this.playTypes = playTypes;
	}

	/**
	 * Writes the statuses field, the one that getStatuses returns and that toString prints as
	 * statuses=.
	 */
	public void setStatuses(List<String> playStatuses) {
		this.statuses = playStatuses;
	}

	public void setSchedulingStatuses(List<String> schedulingStatuses) {
		this.schedulingStatuses = schedulingStatuses;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setPlayerOptedInToBonus(Boolean playerOptedInToBonus) {
		this.playerOptedInToBonus = playerOptedInToBonus;
	}

	public void setIgnoreStartAndIterations(Boolean ignoreStartAndIterations) {
		this.ignoreStartAndIterations = ignoreStartAndIterations;
	}

	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;
	}

	public void setPaymentCode(Long paymentCode) {
		this.paymentCode = paymentCode;
	}
	
	public void setDepositMethod(String depositMethod) {
		this.depositMethod = depositMethod;
	}

	public void setDepositSubMethod(String depositSubMethod) {
		this.depositSubMethod = depositSubMethod;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setIsFirstDeposit(Boolean isFirstDeposit) {
		this.isFirstDeposit = isFirstDeposit;
	}

	public void setBalancePriorDeposit(String balancePriorDeposit) {
		this.balancePriorDeposit = balancePriorDeposit;
	}

	public void setTotalBalancePriorDeposit(String totalBalancePriorDeposit) {
		this.totalBalancePriorDeposit = totalBalancePriorDeposit;
	}

	public void setReturnTotalCount(Boolean returnTotalCount) {
		this.returnTotalCount = returnTotalCount;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setReturnAllPageIds(Boolean returnAllPageIds) {
		this.returnAllPageIds = returnAllPageIds;
	}

	public void setHasMatchingPromotionCodeCondition(Boolean hasMatchingPromotionCodeCondition) {
		this.hasMatchingPromotionCodeCondition = hasMatchingPromotionCodeCondition;
	}

	public void setContextTags(List<StringKeyValuePair> contextTags) {
		this.contextTags = contextTags;
	}

	public void setNormalFlash(Boolean normalFlash) {
		this.normalFlash = normalFlash;
	}

	/**
	 * Outside Gson, this setter is the only way to change clientType, because that field is
	 * private while the others are public.
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientSkinName(String clientSkinName) {
		this.clientSkinName = clientSkinName;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public void setHardSerial(String hardSerial) {
		this.hardSerial = hardSerial;
	}

	public void setKioskCode(String kioskCode) {
		this.kioskCode = kioskCode;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setClientChannel(String clientChannel) {
		this.clientChannel = clientChannel;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public void setGameTypePrefix(String gameTypePrefix) {
		this.gameTypePrefix = gameTypePrefix;
	}

	public void setDeliveryPlatform(String deliveryPlatform) {
		this.deliveryPlatform = deliveryPlatform;
	}

	public void setDeviceBrowser(String deviceBrowser) {
		this.deviceBrowser = deviceBrowser;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setCreferer(String creferer) {
		this.creferer = creferer;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setTillId(String tillId) {
		this.tillId = tillId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}

	public void setDeviceFamily(String deviceFamily) {
		this.deviceFamily = deviceFamily;
	}

	/**
	 * Builds a single line of name=value pairs in field order, with unset fields printed as null,
	 * then the base class's toString inside its own brackets.
	 */
	@Override
	public String toString() {
		// The label drops the UMSGW_ prefix of the class name, so log searches must use the
		// shorter name; clientType appears under that spelling, not under its JSON key.
		return "SearchPlayerAvailableBonusTemplatesRequest ["
				+ "templateCode=" + templateCode
				+ ", templateName=" + templateName
				+ ", triggerTypes=" + triggerTypes
				+ ", playTypes=" + playTypes
				+ ", statuses=" + statuses
				+ ", schedulingStatuses=" + schedulingStatuses
				+ ", eventName=" + eventName
				+ ", playerOptedInToBonus=" + playerOptedInToBonus
				+ ", ignoreStartAndIterations=" + ignoreStartAndIterations
				+ ", promotionCode=" + promotionCode
				+ ", paymentCode=" + paymentCode
				+ ", depositMethod=" + depositMethod
				+ ", depositSubMethod=" + depositSubMethod
				+ ", depositAmount=" + depositAmount
				+ ", isFirstDeposit=" + isFirstDeposit
				+ ", balancePriorDeposit=" + balancePriorDeposit
				+ ", totalBalancePriorDeposit=" + totalBalancePriorDeposit
				+ ", returnTotalCount=" + returnTotalCount
				+ ", pageSize=" + pageSize
				+ ", pageId=" + pageId
				+ ", returnAllPageIds=" + returnAllPageIds
				+ ", hasMatchingPromotionCodeCondition=" + hasMatchingPromotionCodeCondition
				+ ", contextTags=" + contextTags
				+ ", normalFlash=" + normalFlash
				+ ", clientType=" + clientType
				+ ", clientPlatform=" + clientPlatform
				+ ", clientSkinName=" + clientSkinName
				+ ", languageCode=" + languageCode
				+ ", hardSerial=" + hardSerial
				+ ", kioskCode=" + kioskCode
				+ ", ipAddress=" + ipAddress
				+ ", venue=" + venue
				+ ", deviceType=" + deviceType
				+ ", gameType=" + gameType
				+ ", clientChannel=" + clientChannel
				+ ", callId=" + callId
				+ ", gameTypePrefix=" + gameTypePrefix
				+ ", deliveryPlatform=" + deliveryPlatform
				+ ", deviceBrowser=" + deviceBrowser
				+ ", osName=" + osName
				+ ", osVersion=" + osVersion
				+ ", creferer=" + creferer
				+ ", deviceId=" + deviceId
				+ ", tillId=" + tillId
				+ ", employeeId=" + employeeId
				+ ", fingerprint=" + fingerprint
				+ ", deviceFamily=" + deviceFamily
				+ ", [" + super.toString() + "]"
				+ "]";
	}
	
}
