/*
 * Request message for the newer URL lookup, built on the correlation-id request base. It holds
 * casino, client, language and referer strings, a list of URL types and a list of key/value custom
 * parameters. Public setters fill it, the interface getters read it back, and toString prints
 * every field followed by the base text.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.clientconfig.IGetUrlsNewRequest;

import java.util.List;

public class UMSGW_GetURLsNewRequest extends AbstractCorrelationIdGalaxyRequest implements IGetUrlsNewRequest {
    public static final long serialVersionUID = 1146973089129884813L;
    /**
     * Fixed per class through the message enum and handed to the base constructor.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMSGetURLSNewRequest.getId();
    public String casinoName;
    public String clientPlatform;
    public String clientSkinName;
    public String clientType;
    public String creferer;
    public String languageCode;
    /**
     * Held as the list object the caller passed in; nothing here checks for null or empty.
     */
    public List<String> urlTypeList;
    /**
     * Held as the list object the caller passed in; nothing here checks for null or empty.
     */
    public List<StringKeyValuePair> customParameters;

    public UMSGW_GetURLsNewRequest() {
        // Passes the enum ID and 0 to the base request, leaving every field null until a setter
        // runs.
        super(ID, 0);
    }

    @Override
    public String getCasinoName() {
        return casinoName;
    }

    @Override
    public String getClientPlatform() {
        return clientPlatform;
    }

    @Override
    public String getClientSkinName() {
        return clientSkinName;
    }

    @Override
    public String getClientType() {
        return clientType;
    }

    @Override
    public String getCreferer() {
        return creferer;
    }

    @Override
    public List<StringKeyValuePair> getCustomParameters() {
        return customParameters;
    }

    @Override
    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public List<String> getUrlTypeList() {
        return urlTypeList;
    }

    public void setCasinoName(String casinoName) {
        this.casinoName = casinoName;
    }

    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    /**
     * Setter name and getter name differ: setClientSkin writes clientSkinName, which
     * getClientSkinName returns.
     */
    public void setClientSkin(String clientSkin) {
        this.clientSkinName = clientSkin;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCreferer(String creferer) {
        this.creferer = creferer;
    }

    public void setCustomParameters(List<StringKeyValuePair> customParameters) {
        // Stores the reference itself, so later changes the caller makes to the list show up in
        // this request.
        this.customParameters = customParameters;
    }

    /**
     * setLanguage fills languageCode, which getLanguageCode returns.
     */
    public void setLanguage(String language) {
        this.languageCode = language;
    }

    public void setUrlTypeList(List<String> urlTypeList) {
        // Stores the caller's list reference without copying it.
        this.urlTypeList = urlTypeList;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and unset fields show as "null".
        return "UMSGW_GetURLsNewRequest [urlTypeList=" + urlTypeList + ", casinoName=" + casinoName + ", customParameters="
                + customParameters + ", clientSkinName=" + clientSkinName + ", clientPlatform=" + clientPlatform + ", clientType="
                + clientType + ", languageCode=" + languageCode + ", creferer=" + creferer + ", [" + super.toString() + "]" + "]";
    }
}
