package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

/**
 * Fields of the InternalFundTransfer request.
 */
public interface IInternalFundTransfer {

    String getAdminComment();

    OGPMoneyInfo getAmount();

    String getClientPlatform();

    String getClientType();

    String getInternalFundTransferCode();

    String getInternalFundTransferDate();

    Boolean getLoseBonus();

    String getPromotionalCode();

    String getSourceBalanceType();

    String getTargetBalanceType();

}
