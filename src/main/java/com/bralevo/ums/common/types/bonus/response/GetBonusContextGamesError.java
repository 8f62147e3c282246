/*
 * Error response for a bonus context games request; it adds nothing to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetBonusContextGamesError extends OGPBaseUmsgwError {
}
