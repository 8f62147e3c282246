/*
 * Deprecated subclass of OGPBaseError that adds no state or behaviour. Each constructor delegates
 * to the matching parent constructor, so instances act exactly like OGPBaseError.
 */
package com.bralevo.system.common.types.galaxy;

@Deprecated
public class OGPBaseUmsError extends OGPBaseError {

	public OGPBaseUmsError() {
		super();
	}

	public OGPBaseUmsError(final int errorCode, final String errorMessage) {
		super(errorCode, errorMessage);
	}

	public OGPBaseUmsError(final int errorCode, final String errorMessage, final String errorDescription) {
		super(errorCode, errorMessage, errorDescription);
	}

	// The int argument is ignored; leaves all fields unset.
	public OGPBaseUmsError(final int unused) {
		super(0);
	}
	
}
