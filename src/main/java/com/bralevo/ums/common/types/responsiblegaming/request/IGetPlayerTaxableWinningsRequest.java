/*
 * Adds a product, an operation type and a start and end date to IGalaxyRequest, all as plain
 * strings.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetPlayerTaxableWinningsRequest extends IGalaxyRequest
{
    String getProduct();

    String getOperationType();

    String getStartDate();

    String getEndDate();

}
