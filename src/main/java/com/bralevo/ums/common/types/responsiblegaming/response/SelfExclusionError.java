/*
 * Error type for self-exclusion operations, built either empty or from an error code and
 * description. Both constructors pass 0 as the final argument to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SelfExclusionError extends OGPBaseUmsgwError implements ISynchronousCorrelationIdData{
	
	/**
	 * Constructor
	 */
	public SelfExclusionError(){
		super(0);
	}

	/**
	 * Constructor with error code and description 
	 * @param errorCode
	 * @param errorDescription
	 */
	public SelfExclusionError(int errorCode, String errorDescription) {
		super(errorCode, errorDescription, 0);
	}

}
