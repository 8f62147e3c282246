/*
 * A response message that carries a GetTaxReportPDFInfo payload under the MessagesEnum ID for the
 * tax-report PDF response.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetTaxReportPDFInfo;

public class UMSGW_GetTaxReportPDFResponse extends DataResponseMessage<GetTaxReportPDFInfo> {
	
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTaxReportPDFResponse.getId();

	public UMSGW_GetTaxReportPDFResponse() {
		// Leaves the payload null.
		super(ID, null);
	}

	public UMSGW_GetTaxReportPDFResponse(final GetTaxReportPDFInfo data) {
		super(ID, data);
	}

}
