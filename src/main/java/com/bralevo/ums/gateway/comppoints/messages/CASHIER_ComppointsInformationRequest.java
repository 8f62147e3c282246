/*
 * Request for comp points information, built on the correlation-id HTTP request base. It carries a
 * secret key, a remote IP and a local time as plain strings, filled by setters and read through
 * the interface getters. Its toString prints the key masked.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.comppoints.request.IComppointsInformationRequest;

public class CASHIER_ComppointsInformationRequest extends AbstractCorrelationIdHttpRequest implements IComppointsInformationRequest {
    public static final long serialVersionUID = 3885483368460766708L;
    public static final Integer ID = MessagesEnum.CASHIER_UMSComppointsInformationRequest.getId();

    public String secretKey;
    public String remoteIp;
    /**
     * Kept as an unparsed string; no format is checked in this class.
     */
    public String localtime;

    public CASHIER_ComppointsInformationRequest() {
        // Sets the enum ID and 0 on the base request; the three fields start null.
        super(ID, 0);
    }

    @Override
    public String getLocaltime() {
        return localtime;
    }

    @Override
    public String getRemoteIp() {
        return remoteIp;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }

    public void setLocaltime(String localtime) {
        this.localtime = localtime;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * A null key still prints as "null" while any other value prints as four asterisks, so logs
     * show whether a key was sent. The label also drops the class's prefix.
     */
    @Override
    public String toString() {
        // secretKey is masked, so log lines of this request do not carry the key.
        return "ComppointsInformationRequest [secretKey=" + (secretKey == null ? null : "****") + ", remoteIp=" + remoteIp + ", localtime=" + localtime
                    + ", [" + super.toString() + "]" + "]";
    }
}
