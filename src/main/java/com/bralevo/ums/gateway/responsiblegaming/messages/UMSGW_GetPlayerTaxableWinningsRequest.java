/*
 * Carries a taxable winnings query: start and end dates, an operation type and a product, all
 * plain strings. The getters fulfil IGetPlayerTaxableWinningsRequest for code that reads the
 * request through that interface, and the setters or public fields fill it. The constructor sets
 * only the MessagesEnum ID and 0 on the parent, so each filter stays null until set.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerTaxableWinningsRequest;

public class UMSGW_GetPlayerTaxableWinningsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerTaxableWinningsRequest {

    public static final Integer ID = MessagesEnum.UMSGW_GetPlayerTaxableWinningsRequest.getId();
	public static final long serialVersionUID = 1L;
    /**
     * No format, and no ordering between the two dates, is checked here.
     */
    public String startDate;
    public String endDate;
    public String operationType;
    public String product;

    public UMSGW_GetPlayerTaxableWinningsRequest() {
        super(ID, 0);
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getOperationType() {
        return operationType;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only the four filters and, unlike the other requests here, leaves out the
        // parent's text. A fresh instance gives "UMSGW_GetPlayerTaxableWinningsRequest
        // [startDate=null, endDate=null, operationType=null, product=null]".
        builder.append("UMSGW_GetPlayerTaxableWinningsRequest [startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", operationType=");
        builder.append(operationType);
        builder.append(", product=");
        builder.append(product);
        builder.append("]");
        return builder.toString();
    }

}
