/*
 * Error response with no fields of its own. It passes 0 to OGPBaseUmsgwError and wraps the
 * superclass text in the class name in toString.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTransactionHistoryGalaxyError extends OGPBaseUmsgwError {

	public GetTransactionHistoryGalaxyError() {
		super(0);
	}

	@Override
    public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetTransactionHistoryGalaxyError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
    }

}
