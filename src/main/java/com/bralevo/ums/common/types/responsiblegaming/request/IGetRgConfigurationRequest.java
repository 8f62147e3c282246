package com.bralevo.ums.common.types.responsiblegaming.request;

import java.util.List;

/**
 * Fields of the GetRgConfigurationRequest request.
 */
public interface IGetRgConfigurationRequest {

    String getCasino();

    String getCurrencyCode();

    List<Integer> getType();

}
