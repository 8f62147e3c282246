/*
 * Error response for a casino bonus template search; it adds nothing to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SearchCasinoBonusTemplatesError extends OGPBaseUmsgwError {
}
