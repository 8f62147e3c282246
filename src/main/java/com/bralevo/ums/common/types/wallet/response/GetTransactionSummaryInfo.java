/*
 * Carries the response of a transaction summary call as three lists: current balances and initial
 * balances, each of DynamicBalanceData, and total amounts as TransactionSummaryItemData items.
 * Fields are public and also reachable through getters and setters. The getters and setters hand
 * back and store the same list references without copying, so a caller that changes a returned
 * list changes this object. The no-argument constructor passes 0 to the AbstractGalaxyInfo
 * constructor.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.wallet.pojo.DynamicBalanceData;
import com.bralevo.ums.common.types.wallet.pojo.TransactionSummaryItemData;

import java.util.List;

public class GetTransactionSummaryInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1242947752521937740L;
    public List<DynamicBalanceData> currentBalance;
    public List<DynamicBalanceData> initialBalance;
    public List<TransactionSummaryItemData> totalAmounts;

    public GetTransactionSummaryInfo() {
        super(0);
    }

    public List<DynamicBalanceData> getCurrentBalance() {
        return currentBalance;
    }
    public List<DynamicBalanceData> getInitialBalance() {
        return initialBalance;
    }
    public List<TransactionSummaryItemData> getTotalAmounts() {
        return totalAmounts;
    }
    public void setCurrentBalance(List<DynamicBalanceData> currentBalance) {
        this.currentBalance = currentBalance;
    }
    public void setInitialBalance(List<DynamicBalanceData> initialBalance) {
        this.initialBalance = initialBalance;
    }
    public void setTotalAmounts(List<TransactionSummaryItemData> totalAmounts) {
        this.totalAmounts = totalAmounts;
    }

    /**
     * Unlike the other info classes beside it, this output leaves out super.toString(), so
     * inherited state never appears. A null list prints as null and an empty one as [], e.g.
     * GetTransactionSummaryInfo [currentBalance=null, initialBalance=[], totalAmounts=null].
     */
    @Override
    public String toString() {
    	final StringBuilder builder = new StringBuilder("GetTransactionSummaryInfo [");
    	builder.append("currentBalance=");
		builder.append(currentBalance);
		builder.append(", initialBalance=");
		builder.append(initialBalance);
		builder.append(", totalAmounts=");
		builder.append(totalAmounts);    	
		builder.append("]");
    	return builder.toString();
    }    
}
