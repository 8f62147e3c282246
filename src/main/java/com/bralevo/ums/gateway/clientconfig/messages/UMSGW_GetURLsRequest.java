/*
 * Request message for the URL lookup, built on the correlation-id request base. Most fields are
 * public strings, plus a list of URL types. The client type is private and carries a Gson name
 * mapping so that several spellings of that key can fill it. A second constructor chains to the
 * default one and then sets the URL type list.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.clientconfig.IGetUrlsRequest;

import java.util.List;

public class UMSGW_GetURLsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetUrlsRequest {
    public static final long serialVersionUID = 1146973089129884813L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSGetURLSRequest.getId();
    public String casinoName;
    public String clientSkin;
    public String clientPlatform;
    /**
     * Gson writes this field as "clienttype" and reads any of the four spellings. If a JSON object
     * holds more than one of them, the last one read wins.
     */
    @SerializedName(value="clienttype", alternate = {"clientType", "ClientType", "Clienttype"})
    private String clientType;
    public String language;
    public String creferer;
    public List<String> urlTypeList;

    public UMSGW_GetURLsRequest() {
        // Sets the enum ID and 0 on the base request; all fields start null.
        super(ID, 0);
    }

    public UMSGW_GetURLsRequest(List<String> urlTypeList) {
        // Runs the default constructor first, so the base message gets its ID before the list is
        // assigned.
        this();
        // Keeps the caller's list reference; a null argument leaves the field null.
        this.urlTypeList = urlTypeList;
    }

    @Override
    public String getCasinoName() {
        return casinoName;
    }

    @Override
    public String getClientSkin() {
        return clientSkin;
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
    public String getLanguage() {
        return language;
    }

    @Override
    public List<String> getUrlTypeList() {
        return urlTypeList;
    }

    public void setCasinoName(String casinoName) {
        this.casinoName = casinoName;
    }

    public void setClientSkin(String clientSkin) {
        this.clientSkin = clientSkin;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCreferer(String creferer) {
        this.creferer = creferer;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUrlTypeList(List<String> urlTypeList) {
        this.urlTypeList = urlTypeList;
    }

    @Override
    public String getClientPlatform() {
        return clientPlatform;
    }

    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    @Override
    public String toString() {
        // The label printed here is "GetURLsRequest", not the class name, which matters when
        // searching logs.
        return "GetURLsRequest [urlTypeList=" + urlTypeList + ", casinoName=" + casinoName
                + ", clientSkin=" + clientSkin + ", clientPlatform=" + clientPlatform + ", clientType=" + clientType
                + ", language=" + language + ", creferer=" + creferer + ", [" + super.toString() + "]" + "]";
    }
}
