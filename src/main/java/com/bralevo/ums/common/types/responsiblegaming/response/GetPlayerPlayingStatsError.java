/*
 * Error counterpart of the playing stats response; it adds no fields, offering an empty
 * constructor and one that passes an error code and message to the base error.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * @see GetPlayerPlayingStatsInfo
 */
@SuppressWarnings("serial")
public class GetPlayerPlayingStatsError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;

	public GetPlayerPlayingStatsError() {}
	public GetPlayerPlayingStatsError(int errorCode, String errorMessage) { super(errorCode, errorMessage); }
}
