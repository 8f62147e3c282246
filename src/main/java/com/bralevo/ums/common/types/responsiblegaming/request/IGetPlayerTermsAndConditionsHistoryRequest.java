package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Player Terms and Conditions information.
 */
public interface IGetPlayerTermsAndConditionsHistoryRequest extends IGalaxyRequest
{
}
