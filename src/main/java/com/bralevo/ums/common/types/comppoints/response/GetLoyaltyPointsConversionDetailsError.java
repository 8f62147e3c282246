/*
 * Typed error for the loyalty points conversion details response. It hands a numeric code and a
 * description to its parent error class and declares no fields beyond its serialization id.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetLoyaltyPointsConversionDetailsError extends OGPBaseUmsgwError {
	
	public static final long serialVersionUID = 3467108267426847223L;

	/**
	 * Empty constructor
	 */
	public GetLoyaltyPointsConversionDetailsError() {
	}
	
	/**
	 * 
	 * @param code
	 * @param description
	 */
	public GetLoyaltyPointsConversionDetailsError(int code, String description) {
		super(code, description);
	}
}
