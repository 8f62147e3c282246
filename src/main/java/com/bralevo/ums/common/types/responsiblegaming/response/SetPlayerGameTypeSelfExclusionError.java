/*
 * Subclass of OGPBaseUmsgwError adding only a serialVersionUID; it has just the implicit
 * no-argument constructor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class SetPlayerGameTypeSelfExclusionError
		extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

}
