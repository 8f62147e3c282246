/*
 * Declares a request type that adds no members to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IPlayerBonusInfo extends IGalaxyRequest {
}
