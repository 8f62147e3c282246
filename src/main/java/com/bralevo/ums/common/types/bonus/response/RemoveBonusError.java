/*
 * Error response for removing a bonus; it adds nothing to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class RemoveBonusError extends OGPBaseUmsgwError {
}
