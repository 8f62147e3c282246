/*
 * Read-only contract for transaction history filters on status, type, cancellations and
 * corrections, plus the inherited members.
 */
package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.api.ICorrelationIdRequest;

public interface IGetTransactionHistory extends ITimeInterval, ICorrelationIdRequest {

	/**
	 * Boxed Boolean, so implementations may return null as well as true or false.
	 */
	Boolean getCancellations();

	Boolean getCorrections();

	String getStatus();

	String getType();
}
