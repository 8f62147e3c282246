/*
 * Joins IWindowSessionSubscriptionRequest and IGalaxyRequest into one request type without adding
 * members, so an implementation must satisfy both.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IWindowSessionSubscriptionRequest;

public interface IAddSubscriptionRequest extends IWindowSessionSubscriptionRequest, IGalaxyRequest
{
}
