package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

/**
* Returns casino's configuration parameters.
*/
public interface IGetCasinoConfiguration extends ICorrelationIdRequest {



/**
* casinoname Casino name
*/
public String getCasinoname();

}
