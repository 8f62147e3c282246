/*
 * Error type for the configuration request, declaring only an empty constructor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@SuppressWarnings("serial")
public class GetRgConfigurationError extends OGPBaseUmsgwError {		
    public GetRgConfigurationError() {}
}
