/*
 * Adds nine String getters to IGalaxyRequest, covering frontend, success and error URLs, document
 * and verification settings, a service, a temp token and a remote payment account id.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IInitiateDocumentUploadRequest extends IGalaxyRequest {
    String getFrontendUrl();

    String getDocumentType();

    String getVerificationProfile();

    String getConfigData();

    String getSuccessUrl();

    String getErrorUrl();

    String getService();

    String getTempToken();

    String getRemotePaymentAccountId();
}
