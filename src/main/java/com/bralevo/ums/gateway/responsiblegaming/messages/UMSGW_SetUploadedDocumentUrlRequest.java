/*
 * Request message that carries a document id and two URL strings for the
 * ISetUploadedDocumentUrlRequest getters. It is built empty with the fixed message id and filled
 * through the setters or the public fields, and nothing checks the URLs.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetUploadedDocumentUrlRequest;

public class UMSGW_SetUploadedDocumentUrlRequest extends AbstractCorrelationIdGalaxyRequest implements ISetUploadedDocumentUrlRequest {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetUploadedDocumentUrlRequest.getId();

    public String URL;
    public String URL2;
    public String documentId;

    public UMSGW_SetUploadedDocumentUrlRequest() {
        // Passes the message id and 0 to the parent and leaves all three fields null.
        super(ID, 0);
    }

    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public String getURL() {
        return URL;
    }

    @Override
    public String getURL2() {
        return URL2;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setURL2(String URL2) {
        this.URL2 = URL2;
    }

    @Override
    public String toString() {
        // Lists only the three fields and leaves the parent's toString out: URL=a, URL2=null and
        // documentId=7 give "UMSGW_SetUploadedDocumentUrlRequest [URL=a, URL2=null,
        // documentId=7]".
        StringBuilder sb =  new StringBuilder("UMSGW_SetUploadedDocumentUrlRequest")
                .append(" [URL=").append(URL)
                .append(", URL2=").append(URL2)
                .append(", documentId=");
                
        return sb.append(documentId).append("]").toString();
    }

}
