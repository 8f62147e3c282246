/*
 * Request type that adds no members to the request contract it inherits.
 */
package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetPlayerPendingGameFeaturesRequest extends IGalaxyRequest {
}
