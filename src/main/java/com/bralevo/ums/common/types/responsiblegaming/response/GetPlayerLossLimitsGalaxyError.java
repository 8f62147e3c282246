/*
 * Error type for the galaxy loss-limits query, adding nothing to its base error.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerLossLimitsGalaxyError extends OGPBaseUmsgwError {
}
