package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IGetBalanceBreakdownRequest;

public class UMSGW_GetBalanceBreakdownRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBalanceBreakdownRequest{

	public static final long serialVersionUID = 4585192112242802967L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBalanceBreakdownRequest.getId();

	public String balanceType;
	
	public UMSGW_GetBalanceBreakdownRequest() {
		super(ID, 0);
	}

	@Override
	public String getBalanceType() {
		return balanceType;
	}

	public void setBalanceType(String balanceType) {
		this.balanceType = balanceType;
	}
	
	/**
	 * To string
	 */
	@Override
	public String toString(){
		StringBuilder stringBuilder = new StringBuilder("GetBalanceBreakdownRequest [");
		stringBuilder.append("balanceType=").append(balanceType).append(", ");
		stringBuilder.append("[").append(super.toString()).append("]");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

}
