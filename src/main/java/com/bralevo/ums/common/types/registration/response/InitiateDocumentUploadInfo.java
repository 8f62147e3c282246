/*
 * Returns what a caller needs to start a document upload: a redirect URL, a reference, a session
 * id, an upload code, an access token and a nationality. Each is a public string, null until set,
 * with a plain getter and setter. toString prints every field but hides the values of the session
 * id and access token.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class InitiateDocumentUploadInfo extends AbstractGalaxyInfo implements IInfo {
    public static final long serialVersionUID = 1L;
    public String redirectURL;
    public String reference;
    /**
     * Any field added later prints in full unless toString masks it the same way.
     */
    public String sessionId;
    public String uploadCode;
    public String accessToken;
    public String nationality;

    public InitiateDocumentUploadInfo() {
        super(0);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getNationality() {
        return nationality;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getReference() {
        return reference;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUploadCode() {
        return uploadCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUploadCode(String uploadCode) {
        this.uploadCode = uploadCode;
    }

    /**
     * Masks the access token and session id, so logging this object does not show their values.
     */
    @Override
    public String toString() {
        // A session id of "abc" prints as "sessionId=****", while null prints as "sessionId=null",
        // so the text still shows whether a value was set; the other four fields print as stored.
        return "InitiateDocumentUploadInfo [redirectURL=" + redirectURL + ", reference=" + reference + ", sessionId=" + (sessionId == null ? null : "****") + ", uploadCode=" + uploadCode + ", accessToken=" + (accessToken == null ? null : "****") + ", nationality=" + nationality + ", [" + super.toString() + "]" + "]";
    }

}
