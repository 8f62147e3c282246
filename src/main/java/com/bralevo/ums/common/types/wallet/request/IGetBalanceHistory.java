package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.ums.common.types.pager.PagerRequest;
import java.util.List;

/**
 * Fields of the GetBalanceHistory request.
 */
public interface IGetBalanceHistory {

    String getClientPlatform();

    String getClientType();

    String getEndDate();

    Boolean getIgnorePlayerViewConf();

    Boolean getIgnoreStartingEndingBalances();

    String getOrderByDate();

    PagerRequest getPagerRequest();

    String getProduct();

    Boolean getReturnSummary();

    String getStartDate();

    List<String> getTransactionGroups();

}
