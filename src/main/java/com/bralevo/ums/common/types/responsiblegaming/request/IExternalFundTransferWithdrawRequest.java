/*
 * Request type extending IGalaxyRequest with an OGPMoneyInfo amount, a flush-funds flag and string
 * key/value parameters.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

public interface IExternalFundTransferWithdrawRequest extends IGalaxyRequest
{
    OGPMoneyInfo getAmount();

    /**
     * The flag is a boxed Boolean, so it may be null as well as true or false.
     */
    Boolean getFlushFunds();

    List<StringKeyValuePair> getParameters();

}
