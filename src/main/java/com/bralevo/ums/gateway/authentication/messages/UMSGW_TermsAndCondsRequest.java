/*
 * Request message on the correlation-id galaxy request base that carries an accept flag and a
 * terms version reference. The ITermsAndCondsRequest getters return both as stored. Fields are
 * public and also settable, and toString renders both plus the base class text.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.ITermsAndCondsRequest;

public class UMSGW_TermsAndCondsRequest extends AbstractCorrelationIdGalaxyRequest implements ITermsAndCondsRequest {
    
    
    public static final long serialVersionUID = -499634348697302084L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSTermsAndConditionsRequest.getId();

    public Boolean accept;
    public String termVersionReference;

    public UMSGW_TermsAndCondsRequest() {
        super(ID, 0);
    }
    
    /**
     * Calls the no-argument constructor first, so the base call with the message id and 0 happens
     * in one place before the two fields are set. accept is boxed and may be passed as null.
     */
    public UMSGW_TermsAndCondsRequest(Boolean accept, String termVersionReference) {
        this();
        this.accept = accept;
        this.termVersionReference = termVersionReference;
    }

    /**
     * @return the accept
     */
    @Override
    public Boolean getAccept() {
        return accept;
    }

    /**
     * @return the termVersionReference
     */
    @Override
    public String getTermVersionReference() {
        return termVersionReference;
    }

    /**
     * @param accept the accept to set
     */
    public void setAccept(Boolean accept) {
        this.accept = accept;
    }

    /**
     * @param termVersionReference the termVersionReference to set
     */
    public void setTermVersionReference(String termVersionReference) {
        this.termVersionReference = termVersionReference;
    }
    
    @Override
    public String toString() {
        // With accept true and reference v2, this yields TermsAndCondsRequest [accept=true,
        // termVersionReference=v2, [<base text>]].
        StringBuilder sb = new StringBuilder("TermsAndCondsRequest [");
        sb.append("accept=").append(this.accept)
          .append(", termVersionReference=").append(this.termVersionReference)
          .append(", [");
        sb.append(super.toString()).append("]").append("]");
        return sb.toString();
    }

}
