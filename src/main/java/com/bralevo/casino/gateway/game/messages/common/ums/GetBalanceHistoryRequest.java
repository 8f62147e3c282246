/*
 * Balance-history query sent under the system-wide wallet request ID. It is a set of public filter
 * fields, each with a plain getter and setter, that a caller fills in before sending. The class
 * checks nothing itself, so any field may be null and every value, including the dates, is passed
 * on exactly as given.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.common.requests.PagerRequest;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

import java.util.List;

public class GetBalanceHistoryRequest extends RequestMessage {

    public final static Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetBalanceHistoryRequest.getId();

    public String clientPlatform;

    public String clientType;

    /**
     * Dates are plain strings. No format is parsed or enforced here, and nothing checks that
     * endDate falls after startDate.
     */
    public String endDate;

    /**
     * The setter assigns the caller's list directly without copying it, so later changes to that
     * list alter this request.
     */
    public List<String> transactionGroups;

    public String startDate;

    /**
     * Boxed Boolean, so null (not set) stays distinct from false. The same holds for
     * ignorePlayerViewConf.
     */
    public Boolean ignoreStartingEndingBalances;

    public Boolean ignorePlayerViewConf;

    /**
     * Paging settings travel in a separate PagerRequest object, printed through its own toString.
     */
    public PagerRequest pagerRequest;

    /**
     * Kept as a free string rather than a typed value, so any ordering text passes through
     * unchanged.
     */
    public String orderByDate;

    public String product;

    public GetBalanceHistoryRequest() {
        super(ID, 0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Prints every field, with unset ones shown as null, then the parent's text. If only
        // product is set to casino, the output ends with product=casino, followed by the parent's
        // text and a closing bracket.
        return "GetBalanceHistoryRequest [clientPlatform=" + clientPlatform + ", clientType=" + clientType
                + ", endDate=" + endDate + ", transactionGroups=" + transactionGroups + ", startDate=" + startDate
                + ", ignoreStartingEndingBalances=" + ignoreStartingEndingBalances + ", ignorePlayerViewConf="
                + ignorePlayerViewConf + ", pagerRequest=" + pagerRequest + ", orderByDate=" + orderByDate
                + ", product=" + product + ", " + super.toString() + "]";
    }

    public String getClientPlatform() {
        return clientPlatform;
    }

    public String getClientType() {
        return clientType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getIgnorePlayerViewConf() {
        return ignorePlayerViewConf;
    }

    public Boolean getIgnoreStartingEndingBalances() {
        return ignoreStartingEndingBalances;
    }

    public String getOrderByDate() {
        return orderByDate;
    }

    public PagerRequest getPagerRequest() {
        return pagerRequest;
    }

    public String getProduct() {
        return product;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<String> getTransactionGroups() {
        return transactionGroups;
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

    public void setIgnorePlayerViewConf(Boolean ignorePlayerViewConf) {
        this.ignorePlayerViewConf = ignorePlayerViewConf;
    }

    public void setIgnoreStartingEndingBalances(Boolean ignoreStartingEndingBalances) {
        this.ignoreStartingEndingBalances = ignoreStartingEndingBalances;
    }

    public void setOrderByDate(String orderByDate) {
        this.orderByDate = orderByDate;
    }

    public void setPagerRequest(PagerRequest pagerRequest) {
        this.pagerRequest = pagerRequest;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransactionGroups(List<String> transactionGroups) {
        this.transactionGroups = transactionGroups;
    }

}
