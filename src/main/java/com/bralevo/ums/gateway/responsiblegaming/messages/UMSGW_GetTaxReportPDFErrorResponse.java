/*
 * The error response for the tax-report PDF request, carrying a GetTaxReportPDFError payload under
 * its own MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetTaxReportPDFError;

public class UMSGW_GetTaxReportPDFErrorResponse extends DataResponseMessage<GetTaxReportPDFError> {
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTaxReportPDFErrorResponse.getId();
	
	public UMSGW_GetTaxReportPDFErrorResponse() {
		// Builds a message whose payload is null.
		super(ID, null);
	}
	
	public UMSGW_GetTaxReportPDFErrorResponse(final GetTaxReportPDFError data) {
		super(ID, data);
	}
	
}
