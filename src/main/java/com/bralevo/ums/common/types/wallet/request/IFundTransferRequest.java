/*
 * Read-only contract for a fund transfer request from a source to a target wallet, adding amount,
 * behavior, transaction code and date, promotion code and client channel, platform and type to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public interface IFundTransferRequest extends IGalaxyRequest {
    String getActionType();

    OGPMoneyInfo getAmount();

    String getBehavior();

    String getClientChannel();

    String getClientPlatform();

    String getClientType();

    String getDescription();

    String getPromotionCode();

    String getSourceFTWallet();

    String getTargetFTWallet();

    String getTransactionCode();

    String getTransactionDate();
}
