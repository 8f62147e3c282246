/*
 * Correlation-id info with no fields of its own, typed as ISynchronousCorrelationIdData.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class ComppointsIntoCurrencyInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {
	
	public ComppointsIntoCurrencyInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Output is the superclass text wrapped as "ComppointsIntoCurrencyInfo [<super text>]".
		builder.append("ComppointsIntoCurrencyInfo [").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
