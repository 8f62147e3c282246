/*
 * Holds the result of a temporary authentication token request: the token string, the issuing
 * system's id, creation and expiration times kept as plain strings, and a maximum idle period.
 * Fields are public and also reachable through getters and setters, so both paths read and write
 * the same state with no checks. toString prints each field except the token, then appends the
 * base class's own text inside a nested bracket pair.
 */
package com.bralevo.ums.common.types.sso.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetTemporaryAuthenticationTokenInfo extends AbstractGalaxyInfo implements IInfo {
    public String token;
    public Long issuerSystemId;
    /**
     * Creation and expiration times are kept as text with no parsing or format check here, so the
     * producer and readers must agree on the format.
     */
    public String creationTime;
    public String expirationTime;
    /**
     * A boxed Integer, so null means not set and stays distinct from zero; its unit is not fixed
     * by this class.
     */
    public Integer maxIdlePeriod;

    public GetTemporaryAuthenticationTokenInfo() {
        super(0);
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public Long getIssuerSystemId() {
        return issuerSystemId;
    }

    public Integer getMaxIdlePeriod() {
        return maxIdlePeriod;
    }

    public String getToken() {
        return token;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setIssuerSystemId(Long issuerSystemId) {
        this.issuerSystemId = issuerSystemId;
    }

    public void setMaxIdlePeriod(Integer maxIdlePeriod) {
        this.maxIdlePeriod = maxIdlePeriod;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The token value is masked, so logs of this object show only whether it is set.
        StringBuilder builder = new StringBuilder("GetTemporaryAuthenticationTokenInfo [token=");
        builder.append(this.token == null ? "null" : "****").append(", issuerSystemId=");
        builder.append(this.issuerSystemId).append(", creationTime=").append(this.creationTime)
                .append(", expirationTime=").append(this.expirationTime).append(", maxIdlePeriod=")
                .append(this.maxIdlePeriod).append(", [");
        // Closes the inner bracket around the base text and then the outer one opened by the
        // constructor string, e.g. "...token=****, issuerSystemId=7, ..., maxIdlePeriod=30, [base
        // text]]".
        builder.append(super.toString()).append("]").append("]");
        return builder.toString();
    }
}
