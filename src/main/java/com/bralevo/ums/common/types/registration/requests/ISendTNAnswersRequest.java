/*
 * Adds a single String of request data to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISendTNAnswersRequest extends IGalaxyRequest {

    String getRequestData();

}
