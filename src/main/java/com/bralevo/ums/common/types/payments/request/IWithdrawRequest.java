/*
 * Read-only withdrawal request on top of ICorrelationIdRequest. It carries the amount, account and
 * method codes, redirect URLs, client data, tags and confirmation flags.
 */
package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;
import com.bralevo.ums.common.types.payments.pojo.AccountFields;
import com.bralevo.ums.common.types.payments.pojo.ClientParameters;
import com.bralevo.ums.common.types.payments.pojo.TransactionTags;

import java.math.BigDecimal;
import java.util.Map;

public interface IWithdrawRequest extends ICorrelationIdRequest {

    String getAccountCode();

    AccountFields getAccountFields();

    /**
     * The amount is a BigDecimal, so exact decimal values pass through without floating-point
     * rounding.
     */
    BigDecimal getAmount();

    /**
     * The confirmation and option flags are Boolean wrappers, so a caller must treat null as a
     * third state besides true and false.
     */
    Boolean getBeneficialOwnerConfirmed();

    String getCancelUrl();

    ClientParameters getClientParameters();

    Boolean getCurrencyConversion();

    String getErrorUrl();

    Boolean getFeeConfirmed();

    String getFtWalletName();

    Boolean getLoseBonus();

    String getMethodCode();

    String getPaidCurrency();

    Boolean getProfitTaxConfirmed();

    Map<String, String> getSpecificParams();

    String getSuccessUrl();

    TransactionTags getTransactionTags();

    String getWaitingUrl();

    Boolean getxNoPlayermessageToGs();

}
