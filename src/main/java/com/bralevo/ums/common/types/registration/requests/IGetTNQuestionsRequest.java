/*
 * Adds no methods of its own; it only names a request type on top of IGalaxyRequest.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetTNQuestionsRequest extends IGalaxyRequest {
}
