package com.bralevo.ums.common.types.payments.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.INotification;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.Arrays;

/**
 * The NotifyDepositInfo class represents information about a deposit made by the client.
 * 
 *
 */
public class NotifyDepositInfo implements IInfo, INotification {

	/**
	 * Changing this value breaks deserialization of instances written with the current one.
	 */
	public static final long serialVersionUID = -6332624536223290785L;

	/**
	 * unique payment code
	 */
	public Long paymentCode;
	
	/**
	 * deposit amount
	 */
	public OGPMoneyInfo amount;
	
	/**
	 * deposit amount in network currency
	 */
	public OGPMoneyInfo networkAmount;
	
	/**
	 * deposit method
	 */
	public String method;
	
	/**
	 * deposit sub method
	 */
	public String subMethod;
	
	/**
	 * client type
	 */
	public String clientType;
	
	/**
	 * time of request
	 */
	public String requestDate;
	
	/**
	 * time of accept
	 */
	public String acceptDate;
	
	/**
	 * flag for first deposit
	 */
	public Boolean firstDeposit;
	
	/**
	 * deposit count
	 */
	public Integer depositCount;
	
	/**
	 * transfer type
	 */
	public String transferType;
	
	/**
	 * advertiser name
	 */
	public String advertiserName;
	
	/**
	 * profile identifier
	 */
	public String profileId;
	
	/**
	 * no email
	 */
	public Boolean noEmail;
	
	/**
	 * client platform
	 */
	public String clientPlatform;
	
	/**
	 * first deposit with the specific payment method
	 */
	public Boolean firstDepositWithPaymentMethod;
	
	/**
	 * the type of payment method
	 */
	public String paymentMethodType;
	
	/**
	 * Transient, so standard Java serialization leaves it out and it comes back null after
	 * deserialization; it must be set again before use on the receiving side.
	 */
	public transient byte[] replyToAddress;	
	
	/**
	 * promotional code
	 */
	public String promotionalCode;

	/**
	 * 
	 * @return the unique payment code
	 */
	public Long getPaymentCode() {
		// A wrapper type, so null means no code was set.
		return paymentCode;
	}

	/**
	 * 
	 * @param paymentCode is the unique payment code
	 */
	public void setPaymentCode(Long paymentCode) {
		this.paymentCode = paymentCode;
	}

	/**
	 * 
	 * @return the deposit amount
	 */
	public OGPMoneyInfo getAmount() {
		// Returned by reference; changes to the returned object alter this notification.
		return amount;
	}

	/**
	 * 
	 * @param amount is the deposit amount
	 */
	public void setAmount(OGPMoneyInfo amount) {
		this.amount = amount;
	}
	/**
	 * 
	 * @return deposit in networkAmount
	 */
	public OGPMoneyInfo getNetworkAmount() {
		return networkAmount;
	}
	
	/**
	 * 
	 * @param networkAmount is the deposit in networkAmount
	 */
	public void setNetworkAmount(OGPMoneyInfo networkAmount) {
		this.networkAmount = networkAmount;
	}

	/**
	 * 
	 * @return the deposit method
	 */
	public String getMethod() {
		// The deposit method and sub method are independent free-text fields with no check between
		// them.
		return method;
	}

	/**
	 * 
	 * @param method is the deposit method
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * 
	 * @return deposit sub method
	 */
	public String getSubMethod() {
		return subMethod;
	}

	/**
	 * 
	 * @param subMethod is the deposit sub method
	 */
	public void setSubMethod(String subMethod) {
		this.subMethod = subMethod;
	}

	/**
	 * 
	 * @return the client type
	 */
	public String getClientType() {
		return clientType;
	}

	/**
	 * 
	 * @param clientType is the client type
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	/**
	 * @return the time of request
	 */
	public String getRequestDate() {
		// Dates are kept as text, with no format enforced here; parsing and time zone are up to
		// the caller.
		return requestDate;
	}

	/**
	 * @param requestDate The time of request
	 */
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	/**
	 * @return the time of accept
	 */
	public String getAcceptDate() {
		return acceptDate;
	}

	/**
	 * @param acceptDate the time of accept
	 */
	public void setAcceptDate(String acceptDate) {
		this.acceptDate = acceptDate;
	}

	/**
	 * @return the flag for first deposit
	 */
	public Boolean getFirstDeposit() {
		// A wrapper type, so null means unknown rather than false; unboxing a null value throws
		// NullPointerException.
		return firstDeposit;
	}

	/**
	 * @param firstDeposit The flag for first deposit
	 */
	public void setFirstDeposit(Boolean firstDeposit) {
		this.firstDeposit = firstDeposit;
	}

	/**
	 * @return the deposit count
	 */
	public Integer getDepositCount() {
		// Nothing checks this count against firstDeposit.
		return depositCount;
	}

	/**
	 * @param depositCount  The deposit count
	 */
	public void setDepositCount(Integer depositCount) {
		this.depositCount = depositCount;
	}

	/**
	 * @return the transfer type.
	 */
	public String getTransferType() {
		return transferType;
	}

	/**
	 * @param transferType is the transfer type.
	 */
	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	/**
	 * @return the advertiser name
	 */
	public String getAdvertiserName() {
		return advertiserName;
	}

	/**
	 * @param advertiserName the advertiser name
	 */
	public void setAdvertiserName(String advertiserName) {
		this.advertiserName = advertiserName;
	}

	/**
	 * @return the profile identifier
	 */
	public String getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId is the profile identifier
	 */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the no email member
	 */
	public Boolean getNoEmail() {
		// Null means the flag was not set, and unboxing it throws NullPointerException.
		return noEmail;
	}

	/**
	 * @param noEmail is the no email member
	 */
	public void setNoEmail(Boolean noEmail) {
			this.noEmail = noEmail;
	}

	/**
	 * 
	 * @return client platform
	 */
	public String getClientPlatform() {
		return clientPlatform;
	}

	/**
	 * 
	 * @param clientPlatform is the client platform
	 */
	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}
	
	
	/**
	 * Determines if the current deposit transaction is the first deposit with
	 * the specific payment method
	 * @return
	 */
	public Boolean getFirstDepositWithPaymentMethod() {
		// Separate from firstDeposit; both flags may be set independently, and either may be null.
		return firstDepositWithPaymentMethod;
	}

	/**
	 * The flag indicating if this is the first deposit of the profile with a
	 * specific payment method
	 * @param firstDepositWithPaymentMethod
	 */
	public void setFirstDepositWithPaymentMethod(
			Boolean firstDepositWithPaymentMethod) {
		this.firstDepositWithPaymentMethod = firstDepositWithPaymentMethod;
	}

	/**
	 * 
	 * @return the payment method type
	 */
	public String getPaymentMethodType() {
		return paymentMethodType;
	}

	/**
	 * 
	 * @param paymentMethodType the type of payment method 
	 */
	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}
	
	/**
	 * Retrieves the reply to address.
	 * 
	 * @return Reply to address.
	 */
	public byte[] getReplyToAddress() {
		// The array is returned as-is with no copy, so changes made by the caller alter this
		// object.
		return replyToAddress;
	}

	/**
	 * Sets the reply to address.
	 * 
	 * @param replyToAddress
	 *            Reply to address.
	 */
	public void setReplyToAddress(byte[] replyToAddress) {
		// The array is stored with no copy, so later changes the caller makes to it show through
		// here.
		this.replyToAddress = replyToAddress;
	}
		
	/**
	 * 
	 * @return the promotional code
	 */
	public String getPromotionalCode() {
		return promotionalCode;
	}

	/**
	 * 
	 * @param promotionalCode is the promotional code
	 */
	public void setPromotionalCode(String promotionalCode) {
		this.promotionalCode = promotionalCode;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The reply address prints first and element by element, through Arrays.toString, which
		// prints the text null for a null array.
		builder.append("NotifyDepositInfo [replyToAddress=");
		builder.append(Arrays.toString(replyToAddress));
		builder.append(", paymentCode=");
		builder.append(paymentCode);
		builder.append(", amount=");
		builder.append(amount);
		builder.append(", networkAmount=");
		builder.append(networkAmount);
		builder.append(", method=");
		builder.append(method);
		builder.append(", subMethod=");
		builder.append(subMethod);
		builder.append(", clientType=");
		builder.append(clientType);
		builder.append(", requestDate=");
		builder.append(requestDate);
		builder.append(", acceptDate=");
		builder.append(acceptDate);
		builder.append(", firstDeposit=");
		builder.append(firstDeposit);
		builder.append(", depositCount=");
		builder.append(depositCount);
		builder.append(", transferType=");
		builder.append(transferType);
		builder.append(", advertiserName=");
		builder.append(advertiserName);
		builder.append(", profileId=");
		builder.append(profileId);
		builder.append(", noEmail=");
		builder.append(noEmail);
		builder.append(", clientPlatform=");
		builder.append(clientPlatform);
		builder.append(", firstDepositWithPaymentMethod=");
		builder.append(firstDepositWithPaymentMethod);
		builder.append(", paymentMethodType=");
		builder.append(paymentMethodType);
		builder.append(", promotionalCode=");
		builder.append(promotionalCode);
		builder.append("]");
		return builder.toString();
	}

}
