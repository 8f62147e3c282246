/*
 * Collects the filters for a balance history query and exposes them through IGetBalanceHistory.
 * The filters are a start and end date, a product, transaction groups, a client platform and type,
 * paging, ordering and three Boolean switches. Every field except clientType is public and can be
 * assigned directly. clientType is private and is reached only through its getter and setter or
 * through Gson, which maps it from several JSON spellings. No value is checked or defaulted here,
 * so any filter the caller omits arrives as null.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.pager.PagerRequest;
import com.bralevo.ums.common.types.wallet.request.IGetBalanceHistory;

import java.util.List;

public class UMSGW_GetBalanceHistoryRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBalanceHistory {
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetBalanceHistoryRequest.getId();

    public static final long serialVersionUID = -6455743098721568046L;

    public String clientPlatform;
    /**
     * Gson writes this field under the key "clienttype". When reading, it also accepts
     * "clientType", "ClientType" and "Clienttype". If one JSON object holds more than one of these
     * keys, the value Gson processes last wins.
     */
    @SerializedName(value = "clienttype", alternate = {"clientType", "ClientType", "Clienttype"})
    private String clientType;
    /**
     * Dates and the ordering value are plain strings. No format is parsed or enforced in this
     * class.
     */
    public String endDate;
    /**
     * These flags are Boolean objects rather than primitives, so each one can be true, false or
     * null. A reader has to treat null, meaning not set, as a separate case from false.
     */
    public Boolean ignorePlayerViewConf;
    public Boolean ignoreStartingEndingBalances;
    public String orderByDate;
    public PagerRequest pagerRequest;
    public Boolean returnSummary;
    public String startDate;
    public String product;
    public List<String> transactionGroups;

    /**
     * Only the message ID and 0 are passed up. All filters start out null until they are set.
     */
    public UMSGW_GetBalanceHistoryRequest() {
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
    public Boolean getIgnorePlayerViewConf() {
        return ignorePlayerViewConf;
    }

    @Override
    public Boolean getIgnoreStartingEndingBalances() {
        return ignoreStartingEndingBalances;
    }

    @Override
    public String getOrderByDate() {
        return orderByDate;
    }

    @Override
    public PagerRequest getPagerRequest() {
        return pagerRequest;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public Boolean getReturnSummary() {
        return returnSummary;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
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

    public void setReturnSummary(Boolean returnSummary) {
        this.returnSummary = returnSummary;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransactionGroups(List<String> transactionGroups) {
        this.transactionGroups = transactionGroups;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // As in the bonus request, the label drops the UMSGW_ prefix.
        builder.append("GetBalanceHistoryRequest [clientPlatform=");
        builder.append(clientPlatform);
        builder.append(", clientType=");
        builder.append(clientType);
        builder.append(", endDate=");
        builder.append(endDate);
        // The printed order differs from the declaration order. transactionGroups comes straight
        // after endDate and before startDate, and returnSummary is printed last before the
        // superclass text.
        builder.append(", transactionGroups=");
        builder.append(transactionGroups);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", ignoreStartingEndingBalances=");
        builder.append(ignoreStartingEndingBalances);
        builder.append(", ignorePlayerViewConf=");
        builder.append(ignorePlayerViewConf);
        builder.append(", pagerRequest=");
        builder.append(pagerRequest);
        builder.append(", orderByDate=");
        builder.append(orderByDate);
        builder.append(", product=");
        builder.append(product);
        builder.append(", returnSummary=");
        builder.append(returnSummary);
        builder.append(", [");
        builder.append(super.toString());
        // This closes the inner bracket around the base text. The next append closes the outer
        // bracket opened after the label.
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
