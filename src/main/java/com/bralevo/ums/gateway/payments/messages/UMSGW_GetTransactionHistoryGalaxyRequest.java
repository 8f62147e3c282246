/*
 * Carries a client's transaction-history query through the gateway as a correlation-id request. A
 * caller fills the filter fields, either directly because they are public or through the setters.
 * Downstream code reads them back through the IGetTransactionHistoryGalaxyRequest getters. The
 * constructor fixes the message id from MessagesEnum, so every instance is tagged the same way. No
 * field is checked or defaulted here, so any of them may arrive null.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;
import com.bralevo.ums.common.types.payments.request.HistoryRequestSummaryData;
import com.bralevo.ums.common.types.payments.request.IGetTransactionHistoryGalaxyRequest;

import java.util.List;

/**
 * The class takes its state from the correlation-id superclass and its read contract from the
 * interface. Code that sees only IGetTransactionHistoryGalaxyRequest can read the filters but has
 * no setters to change them.
 */
public class UMSGW_GetTransactionHistoryGalaxyRequest extends AbstractCorrelationIdGalaxyRequest implements IGetTransactionHistoryGalaxyRequest {
	
	public static final long serialVersionUID = 1L;
	/**
	 * Resolved once, when the class loads, from the enum constant of the same name. Changing that
	 * constant changes the id that every instance is built with.
	 */
	public static final Integer ID = MessagesEnum
			.UMSGW_GetTransactionHistoryGalaxyRequest.getId();

	/**
	 * Like the other flags here, this is a Boolean wrapper, so it has three states. Null means the
	 * caller never set the flag, and this class keeps that distinct from false.
	 */
	public Boolean cancellations;
	public String clientPlatform;
	public Boolean corrections;
	/**
	 * Start and end times are kept as raw strings. Nothing here parses them or checks that
	 * startTime comes before endTime, so any format is passed along as given.
	 */
	public String endTime;
	public Boolean excludePaymentRequests;
	public String ftWalletName;
	public HistoryRequestSummaryData historyRequestSummary;
	public String methodCode;
	public Long networkCode;
	public PagingRequestParamsData pagingRequestParams;
	public String remoteTransactionId;
	public String startTime;
	public String status;
	/**
	 * Held alongside the single status string, and both may be set at once. The list is stored by
	 * reference, so later changes to the caller's list show through getStatusList.
	 */
	public List<String> statusList;
	public String type;

	public UMSGW_GetTransactionHistoryGalaxyRequest() {
		// Passes the fixed message id and 0 to the superclass. No filter field gets a default, so
		// a fresh instance has every field null.
		super(ID, 0);
	}
	
	@Override
	public Boolean getCancellations() {
		return cancellations;
	}

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	@Override
	public Boolean getCorrections() {
		return corrections;
	}

	@Override
	public String getEndTime() {
		return endTime;
	}

	@Override
	public Boolean getExcludePaymentRequests() {
		return excludePaymentRequests;
	}

	@Override
	public String getFtWalletName() {
		return ftWalletName;
	}

	@Override
	public HistoryRequestSummaryData getHistoryRequestSummary() {
		return historyRequestSummary;
	}

	@Override
	public String getMethodCode() {
		return methodCode;
	}

	@Override
	public Long getNetworkCode() {
		return networkCode;
	}

	@Override
	public PagingRequestParamsData getPagingRequestParams() {
		return pagingRequestParams;
	}

	@Override
	public String getRemoteTransactionId() {
		return remoteTransactionId;
	}

	@Override
	public String getStartTime() {
		return startTime;
	}

	@Override
	public String getStatus() {
		return status;
	}

	@Override
	public List<String> getStatusList() {
		return statusList;
	}

	@Override
	public String getType() {
		return type;
	}

	public void setCancellations(Boolean cancellations) {
		this.cancellations = cancellations;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setCorrections(Boolean corrections) {
		this.corrections = corrections;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setExcludePaymentRequests(Boolean excludePaymentRequests) {
		this.excludePaymentRequests = excludePaymentRequests;
	}

	public void setFtWalletName(String ftWalletName) {
		this.ftWalletName = ftWalletName;
	}

	public void setHistoryRequestSummary(
			HistoryRequestSummaryData historyRequestSummary) {
		this.historyRequestSummary = historyRequestSummary;
	}

	/**
	 * The parameter name differs from the field's, but the value lands in methodCode just as in
	 * the other setters.
	 */
	public void setMethodCode(String method_code) {
		this.methodCode = method_code;
	}

	public void setNetworkCode(Long networkCode) {
		this.networkCode = networkCode;
	}

	public void setPagingRequestParams(
			PagingRequestParamsData pagingRequestParams) {
		this.pagingRequestParams = pagingRequestParams;
	}

	public void setRemoteTransactionId(String remoteTransactionId) {
		this.remoteTransactionId = remoteTransactionId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusList(List<String> statusList) {
		this.statusList = statusList;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Prints only the class name and the superclass text. None of the filter fields appear, so a
	 * logged instance shows no query details.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_GetTransactionHistoryGalaxyRequest [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
