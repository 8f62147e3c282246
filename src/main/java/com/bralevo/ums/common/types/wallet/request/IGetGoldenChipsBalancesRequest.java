package com.bralevo.ums.common.types.wallet.request;

/**
 * Fields of the GetGoldenChipsBalancesRequest request.
 */
public interface IGetGoldenChipsBalancesRequest {
}
