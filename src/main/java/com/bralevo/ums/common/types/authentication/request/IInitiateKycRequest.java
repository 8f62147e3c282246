package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Starts a KYC flow with a provider; the two URLs are where the flow ends.
 */
public interface IInitiateKycRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

    /**
     * @return the providerId
     */
    String getProviderId();

    /**
     * @return the providerName
     */
    String getProviderName();

    /**
     * @return the successUrl
     */
    String getSuccessUrl();

    /**
     * @return the errorUrl
     */
    String getErrorUrl();

}
