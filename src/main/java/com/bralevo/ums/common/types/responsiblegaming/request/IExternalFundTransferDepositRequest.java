/*
 * Request type that adds an OGPMoneyInfo amount and a list of string key/value parameters to
 * IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

public interface IExternalFundTransferDepositRequest extends IGalaxyRequest
{
    OGPMoneyInfo getAmount();

    /**
     * Extra parameters travel as generic key/value pairs rather than as typed members.
     */
    List<StringKeyValuePair> getParameters();

}
