/*
 * Request to send terms and conditions that adds no fields to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISendTermsAndConditionsRequest extends IGalaxyRequest {

}
