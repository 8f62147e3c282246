/*
 * Enumerates analytics parameter keys covering user identity, amounts, currency, location, stakes,
 * prices and bet details.
 */
package com.zennetix.sportsdk.analytics;

public enum ParamType {
    USER_ID,
    USER_NAME,
    AMOUNT,
    DEPOSIT_AMOUNT,
    CURRENCY,
    REGION,
    JURISDICTION,
    USER_BALANCE,
    FREEBET_STAKE,
    BETSLIP_TYPE,
    TOTAL_STAKE,
    PAYMENT_METHOD,
    SELECTION_COUNT,
    TOTAL_PRICE,
    ACCA_BOOST,
    BUILD_TYPE,
    BET_TYPE,
    BASE_PRICE
}
