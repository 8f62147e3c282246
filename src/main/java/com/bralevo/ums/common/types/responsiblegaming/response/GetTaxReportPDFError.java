/*
 * Error response for a tax report PDF request, built on OGPBaseUmsgwError with a fixed
 * serialization version; both constructors pass 0 as the last superclass argument.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTaxReportPDFError extends OGPBaseUmsgwError {

    public static final long serialVersionUID = 1L;

    public GetTaxReportPDFError() {
        super(0);
    }

    /**
     * @param errorCode
     * @param errorDescription
     */
    public GetTaxReportPDFError(int errorCode, String errorDescription) {
        super(errorCode, errorDescription, 0);
    }

}
