package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;

import java.util.List;

/**
 * Gets transactions history for a player
 */
public interface IGetTransactionHistoryGalaxyRequest extends IGalaxyRequest {

	/**
	 * cancellations Defines whether to return cancelled payments
	 */
	public Boolean getCancellations();

	/**
	 * clientPlatform Client platform
	 */
	public String getClientPlatform();

	/**
	 * corrections Defines whether to return rejected payments
	 */
	public Boolean getCorrections();

	/**
	 * endTime Upper boundary of the period for which player's transactions are
	 * returned
	 */
	public String getEndTime();

	/**
	 * excludePaymentRequests Defines whether to return requests or final
	 * transactions only
	 */
	public Boolean getExcludePaymentRequests();

	/**
	 * fundTransfer Fund Transfer wallet name
	 */
	public String getFtWalletName();

	/**
	 * methodCode Transaction methodcode code
	 */
	public String getMethodCode();

	/**
	 * networkCode Network id
	 */
	public Long getNetworkCode();

	/**
	 * remoteTransactionId Transaction id of a single specific transaction
	 */
	public String getRemoteTransactionId();

	/**
	 * startTime Lower boundary of the period for which player's transactions
	 * are returned
	 */
	public String getStartTime();

	/**
	 * status Transaction status
	 */
	public String getStatus();

	/**
	 * type Transaction type
	 */
	public String getType();

	/**
	 * historyRequestSummary Defines whether to return summary data
	 */
	public HistoryRequestSummaryData getHistoryRequestSummary();

	/**
	 * pagingRequestParams Filters requested results
	 */
	public PagingRequestParamsData getPagingRequestParams();

	/**
	 * statusList Transaction status list
	 */
	public List<String> getStatusList();

}
