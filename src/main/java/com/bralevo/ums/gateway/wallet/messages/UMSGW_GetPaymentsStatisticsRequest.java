/*
 * Holds the filters of a payments statistics request: a method, start and end dates kept as plain
 * strings, client type and platform, and whether to return the count of unfinished withdrawals.
 * Callers may write each value either directly through its public field or through its setter,
 * since both touch the same field. The getters implement IGetPaymentsStatisticsRequest, so
 * handlers can read the request through that interface. The constructor passes the message id and
 * a 0 to the correlation-id request base.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetPaymentsStatisticsRequest;

public class UMSGW_GetPaymentsStatisticsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPaymentsStatisticsRequest {

    public static final long serialVersionUID = 1L;
    
    public static final Integer ID = MessagesEnum.UMSGW_GetPaymentsStatisticsRequest.getId();
    
    public String method;
    public String startDate;
    public String endDate;
    public String clientType;
    public String clientPlatform;
    /**
     * Boxed, so it stays null when never set; a caller that unboxes the getter's result then gets
     * a NullPointerException.
     */
    public Boolean returnUnfinishedWithdrawalsCount;

    public UMSGW_GetPaymentsStatisticsRequest() {
        super(ID, 0);
    }

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	@Override
	public String getClientType() {
		return clientType;
	}

	@Override
	public String getEndDate() {
		return endDate;
	}

	@Override
	public String getMethod() {
		return method;
	}

	@Override
	public Boolean getReturnUnfinishedWithdrawalsCount() {
		return returnUnfinishedWithdrawalsCount;
	}

	@Override
	public String getStartDate() {
		return startDate;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setReturnUnfinishedWithdrawalsCount(Boolean returnUnfinishedWithdrawalsCount) {
		this.returnUnfinishedWithdrawalsCount = returnUnfinishedWithdrawalsCount;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		// The base class's own text is nested in a second pair of brackets after this class's
		// fields.
		return "UMSGW_GetPaymentsStatisticsRequest [method=" + method + ", startDate=" + startDate + ", endDate=" + endDate + ", clientType=" + clientType + ", clientPlatform="
				+ clientPlatform + ", returnUnfinishedWithdrawalsCount=" + returnUnfinishedWithdrawalsCount + ", [" + super.toString() + "]]";
	}

    
    
    
}
