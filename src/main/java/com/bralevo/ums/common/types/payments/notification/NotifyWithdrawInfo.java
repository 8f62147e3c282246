package com.bralevo.ums.common.types.payments.notification;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.galaxy.INotification;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

/**
 * The NotifyWithdrawInfo class represents information about a withdrawal,
 * which is being made by the client.
 * 
 *
 */
public class NotifyWithdrawInfo implements IInfo, INotification {

	/**
	 * Changing this value breaks deserialization of instances written with the current one.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * unique payment request code
	 */
	public Long paymentRequestCode;
	/**
	 * withdrawal amount
	 */
	public OGPMoneyInfo amount;
	/**
	 * withdrawal amount in network currency
	 */
	public OGPMoneyInfo networkAmount;
	/**
	 * withdrawal method
	 */
	public String method;
	/**
	 * client type
	 */
	public String clientType;
	/**
	 * request time
	 */
	public String requestDate;
	
	/**
	 * Transient, so standard Java serialization leaves it out and it comes back null after
	 * deserialization; it must be set again on the receiving side.
	 */
	public transient byte[] replyToAddress;
	
	/**
	 * 
	 * @return the unique payment request code
	 */
	public Long getPaymentRequestCode() {
		// A wrapper type, so null means no code was set.
		return paymentRequestCode;
	}
	
	/**
	 * 
	 * @param paymentRequestCode is the unique payment request code
	 */
	public void setPaymentRequestCode(Long paymentRequestCode) {
		this.paymentRequestCode = paymentRequestCode;
	}
	
	/**
	 * 
	 * @return the withdrawal amount
	 */
	public OGPMoneyInfo getAmount() {
		return amount;
	}
	
	/**
	 * 
	 * @param amount is the withdrawal amount
	 */
	public void setAmount(OGPMoneyInfo amount) {
		this.amount = amount;
	}
	
	/**
	 *  
	 * @return the withdrawal amount in network currency
	 */
	public OGPMoneyInfo getNetworkAmount() {
		return networkAmount;
	}
	
	/**
	 * 
	 * @param networkAmount is the withdrawal amount in network currency
	 */
	public void setNetworkAmount(OGPMoneyInfo networkAmount) {
		this.networkAmount = networkAmount;
	}
	
	/**
	 * 
	 * @return the withdrawal method
	 */
	public String getMethod() {
		return method;
	}
	
	/**
	 * 
	 * @param method is the withdrawal method
	 */
	public void setMethod(String method) {
		this.method = method;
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
	 * @return the request time
	 */
	public String getRequestDate() {
		return requestDate;
	}
	
	/**
	 * @param requestDate is the request time
	 */
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}
	
	/**
	 * Retrieves the reply to address.
	 * 
	 * @return Reply to address.
	 */
	public byte[] getReplyToAddress() {
		// The array is returned as-is with no copy, so caller changes alter this object.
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
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Unlike the deposit notification, this output leaves out replyToAddress; null fields
		// print as the text null.
		builder.append("NotifyWithdrawInfo [paymentRequestCode=");
		builder.append(paymentRequestCode);
		builder.append(", amount=");
		builder.append(amount);
		builder.append(", networkAmount=");
		builder.append(networkAmount);
		builder.append(", method=");
		builder.append(method);
		builder.append(", clientType=");
		builder.append(clientType);
		builder.append(", requestDate=");
		builder.append(requestDate);
		builder.append("]");
		return builder.toString();
	}
	
}
