/*
 * Subclass of OGPBaseUmsError that adds nothing and passes 0 to the base constructor.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.system.common.types.galaxy.OGPBaseUmsError;

public class GetBonusDetailsError extends OGPBaseUmsError {
	public GetBonusDetailsError() {
		super(0);
	}
}
