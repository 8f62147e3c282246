/*
 * Error response for accepting a bonus; it adds nothing to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class AcceptBonusError extends OGPBaseUmsgwError {
}
