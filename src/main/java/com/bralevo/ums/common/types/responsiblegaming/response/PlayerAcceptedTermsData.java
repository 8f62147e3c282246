/*
 * Holds one record of a player accepting terms and conditions: when it was accepted, in which
 * language, which version and type, and the client type and platform pairs it covers. It is a
 * plain holder with no checks, and since every field is public the setters are only one of two
 * ways to fill it.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class PlayerAcceptedTermsData {

    public String acceptDateTime;
    public String language;
    public String tcVersion;
    public String tcType;

    /**
     * Each entry is a string key/value pair. The setter stores the caller's list reference, so
     * later changes to that list show through here.
     */
    public List<StringKeyValuePair> clientTypePlatformCombos;

    public String getAcceptDateTime() {
        return acceptDateTime;
    }

    public List<StringKeyValuePair> getClientTypePlatformCombos() {
        return clientTypePlatformCombos;
    }

    public String getLanguage() {
        return language;
    }

    public String getTcType() {
        return tcType;
    }

    public String getTcVersion() {
        return tcVersion;
    }

    public void setAcceptDateTime(String acceptDateTime) {
        this.acceptDateTime = acceptDateTime;
    }

    public void setClientTypePlatformCombos(List<StringKeyValuePair> clientTypePlatformCombos) {
        this.clientTypePlatformCombos = clientTypePlatformCombos;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTcType(String tcType) {
        this.tcType = tcType;
    }

    public void setTcVersion(String tcVersion) {
        this.tcVersion = tcVersion;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, and an unset list prints as null.
        return "PlayerAcceptedTermsData [acceptDateTime=" + acceptDateTime + ", language=" + language + ", tcVersion=" + tcVersion + ", tcType=" + tcType
                + ", clientTypePlatformCombos=" + clientTypePlatformCombos + "]";
    }

}
