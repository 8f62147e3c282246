/*
 * Carries a reference string through the gateway as a correlation-id request for document upload
 * data, with its id taken from MessagesEnum. The public field is read through the
 * IGetDocumentUploadDataRequest getter and written through the setter or directly.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetDocumentUploadDataRequest;

public class UMSGW_GetDocumentUploadDataRequest extends AbstractCorrelationIdGalaxyRequest implements IGetDocumentUploadDataRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_GetDocumentUploadDataRequest.getId();

    /**
     * Starts null, and no check or format rule is applied to it in this class.
     */
    public String reference;

    public UMSGW_GetDocumentUploadDataRequest() {
        // Passes the message id and a fixed 0 to the superclass.
        super(ID, 0);
    }

    @Override
    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output has the form "UMSGW_GetDocumentUploadDataRequest [reference=x, [<super
        // text>]]". An unset reference prints as "null".
        stringBuilder.append("UMSGW_GetDocumentUploadDataRequest [reference=").append(reference);
        stringBuilder.append(", [").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
