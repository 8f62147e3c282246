/*
 * Carries the inputs for starting a KYC check: a provider id and name, plus success and error
 * URLs. The instance is built empty, filled through setters or the public fields, and read through
 * the request interface getters. No value is checked or defaulted, so any field left unset reads
 * as null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IInitiateKycRequest;

public class UMSGW_InitiateKycRequest extends AbstractCorrelationIdGalaxyRequest implements IInitiateKycRequest {

    public static final long serialVersionUID = 1L;
    /**
     * Resolved from the message enum when the class loads; the constructor sends it to the
     * superclass along with 0.
     */
    public static final Integer ID = MessagesEnum.UMSGW_InitiateKycRequest.getId();

    public String providerId;
    public String providerName;
    public String successUrl;
    public String errorUrl;

    public UMSGW_InitiateKycRequest() {
        super(ID, 0);
    }

    @Override
    public String getErrorUrl() {
        return errorUrl;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getProviderName() {
        return providerName;
    }

    @Override
    public String getSuccessUrl() {
        return successUrl;
    }
    
    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }
    
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
    
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
    
    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order, then the superclass text in inner brackets,
        // e.g. providerId=p1, providerName=n, successUrl=s, errorUrl=e, [...]; null fields print
        // as null.
        return new StringBuilder().append("UMSGW_InitiateKycRequest [")
                .append("providerId").append("=").append(providerId).append(", ")
                .append("providerName").append("=").append(providerName).append(", ")
                .append("successUrl").append("=").append(successUrl).append(", ")
                .append("errorUrl").append("=").append(errorUrl).append(", [")
                .append(super.toString()).append("]").append("]").toString();
    }
}
