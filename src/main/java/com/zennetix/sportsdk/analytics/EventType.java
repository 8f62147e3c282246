/*
 * Enumerates analytics event kinds: first and repeat app launches, registration steps and results,
 * deposits, login results, withdrawal and several bet types.
 */
package com.zennetix.sportsdk.analytics;

public enum EventType {
    FIRST_APP_LAUNCH,
    APP_LAUNCH,
    REGISTRATION_SUCCESS,
    REGISTRATION_FIRST_STEP,
    REGISTRATION_ERROR,
    FIRST_DEPOSIT_SUCCESS,
    DEPOSIT_SUCCESS,
    DEPOSIT_ERROR,
    DEPOSIT_CANCELED,
    LOGIN_SUCCESS,
    LOGIN_ERROR,
    WITHDRAW,
    STRAIGHT_BET,
    PARLAY_BET,
    ODDSBOOST_BET,
    SAME_GAME_PARLAY_BET,
    PROFIT_BOOST_BET,
    FAST_SGP_BET
}
