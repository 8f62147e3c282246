/*
 * Correlated response that keeps no state of its own. Given a Payments object, it passes that
 * object to AbstractPaymentsInfo, and otherwise it passes 0. toString adds only the class name
 * around the superclass text.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class GetPaymentsStatisticsInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {

	public GetPaymentsStatisticsInfo() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetPaymentsStatisticsInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	public GetPaymentsStatisticsInfo(Payments payments) {
		super(payments);
	}

}
