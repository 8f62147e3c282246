/*
 * Request type that adds a transaction id, an identical wager id, a date range, a report type and
 * a timezone, all strings, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetTaxReportPDFRequest extends IGalaxyRequest
{
    String getTransactionId();

    String getIdenticalWagerId();

    String getStartDate();

    String getEndDate();

    String getReportType();

    String getTimezone();

}
