package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.ums.common.types.responsiblegaming.response.pojo.LimitDescription;
import java.util.List;

/**
 * Fields of the GetRemainingLimitsRequest request.
 */
public interface IGetRemainingLimitsRequest {

    List<LimitDescription> getLimitDescriptions();

}
