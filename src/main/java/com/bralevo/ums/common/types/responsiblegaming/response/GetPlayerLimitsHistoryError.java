/*
 * Error type for the limits-history query; unlike its siblings, it carries its own explicit non-1
 * serialVersionUID.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPlayerLimitsHistoryError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 8456177309688244757L;
}
