/*
 * Error response for an opted-in bonus templates request; it adds nothing to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetOptedInBonusTemplatesError extends OGPBaseUmsgwError {
}
