/*
 * Request message that starts a document upload. It carries service, document type, success and
 * error URLs, a remote payment account id, a verification profile, config data, a frontend URL and
 * a temporary token, all as Strings. Each one is a public field, read through the interface
 * getters and written directly or through the setters. The setters store values with no checks.
 * The message id is fixed from the messages enum in the constructor, and toString prints every
 * field except the token, which it replaces with a placeholder.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IInitiateDocumentUploadRequest;

public class UMSGW_InitiateDocumentUploadRequest extends AbstractCorrelationIdGalaxyRequest
    implements IInitiateDocumentUploadRequest {

  public static final long serialVersionUID = 1L;

  public static final Integer ID = MessagesEnum.UMSGW_InitiateDocumentUploadRequest.getId();

  /**
   * Sets this type's message id and 0 on the parent; all nine string fields start null.
   */
  public UMSGW_InitiateDocumentUploadRequest() {
    super(ID, 0);
  }

  /**
   * Fields are public, so code can assign them directly and bypass the setters; no value is
   * validated or normalized in this class.
   */
  public String service;
  public String documentType;
  public String successUrl;
  public String errorUrl;
  public String remotePaymentAccountId;
  public String verificationProfile;
  public String configData;
  public String frontendUrl;
  /**
   * Only this field is hidden when the object is turned into a string; its getter and direct field
   * access still return the real value.
   */
  public String tempToken;

  @Override
  public String getConfigData() {
    return configData;
  }

  @Override
  public String getDocumentType() {
    return documentType;
  }

  @Override
  public String getErrorUrl() {
    return errorUrl;
  }

  @Override
  public String getFrontendUrl() {
    return frontendUrl;
  }

  @Override
  public String getRemotePaymentAccountId() {
    return remotePaymentAccountId;
  }

  @Override
  public String getService() {
    return service;
  }

  @Override
  public String getSuccessUrl() {
    return successUrl;
  }

  @Override
  public String getTempToken() {
    return tempToken;
  }

  @Override
  public String getVerificationProfile() {
    return verificationProfile;
  }

  public void setConfigData(String configData) {
    this.configData = configData;
  }

  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }

  public void setErrorUrl(String errorUrl) {
    this.errorUrl = errorUrl;
  }

  public void setFrontendUrl(String frontendUrl) {
    this.frontendUrl = frontendUrl;
  }

  public void setRemotePaymentAccountId(String remotePaymentAccountId) {
    this.remotePaymentAccountId = remotePaymentAccountId;
  }

  public void setService(String service) {
    this.service = service;
  }

  public void setSuccessUrl(String successUrl) {
    this.successUrl = successUrl;
  }

  public void setTempToken(String tempToken) {
    this.tempToken = tempToken;
  }

  public void setVerificationProfile(String verificationProfile) {
    this.verificationProfile = verificationProfile;
  }

  /**
   * Prints every field before the parent's toString; the tempToken value is masked so logging this
   * object does not write it into the log.
   */
  @Override
  public String toString() {
    // For example, tempToken "abc" prints as ****, while a null tempToken prints as null, so the
    // log still shows whether a token was set. Every other field, the URLs and configData
    // included, prints as is.
    return "UMSGW_InitiateDocumentUploadRequest [service=" + service + ", documentType=" + documentType + ", successUrl="
        + successUrl + ", errorUrl=" + errorUrl + ", remotePaymentAccountId=" + remotePaymentAccountId
        + ", verificationProfile=" + verificationProfile + ", configData=" + configData + ", frontendUrl=" + frontendUrl
        + ", tempToken=" + (tempToken == null ? null : "****") + ", ["+super.toString()+"]" + "]";
  }

}
