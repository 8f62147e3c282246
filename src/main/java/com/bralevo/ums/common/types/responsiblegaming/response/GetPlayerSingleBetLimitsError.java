/*
 * Empty error type for the single bet limits request, inheriting all of its behaviour.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@SuppressWarnings("serial")
public class GetPlayerSingleBetLimitsError extends OGPBaseUmsgwError {
}
