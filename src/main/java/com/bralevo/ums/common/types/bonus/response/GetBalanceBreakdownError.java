/*
 * Error response for a balance breakdown request; it adds nothing to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.bonus.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetBalanceBreakdownError extends OGPBaseUmsgwError {
}
