package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the GetCasinoDepositLimitsSettingsRequest request.
 */
public interface IGetCasinoDepositLimitsSettingsRequest {

    String getCasinoName();

}
