/*
 * Request for converting comp points into currency, built on the correlation-id HTTP request base.
 * It holds a secret key, a remote IP and a local time as plain strings, set through setters and
 * read by the interface getters. Its toString masks the key.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.comppoints.request.IComppointsIntoCurrencyRequest;

public class CASHIER_ComppointsIntoCurrencyRequest extends AbstractCorrelationIdHttpRequest implements IComppointsIntoCurrencyRequest{
    public static final long serialVersionUID = -8818203528176733886L;
    public static final Integer ID = MessagesEnum.CASHIER_UMSComppointsIntoCurrencyRequest.getId();

    public String secretKey;
    public String remoteIp;
    /**
     * Stored as an unparsed string; this class does no format check.
     */
    public String localtime;

    public CASHIER_ComppointsIntoCurrencyRequest() {
        // Passes the enum ID and 0 to the base request; the fields stay null until set.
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
     * A null key prints as "null" and any other value as four asterisks. The label leaves out the
     * class's prefix.
     */
    @Override
    public String toString() {
        // secretKey is masked, so log lines of this request do not carry the key.
        return "ComppointsIntoCurrencyRequest [secretKey=" + (secretKey == null ? null : "****") + ", remoteIp=" + remoteIp + ", localtime=" + localtime
                    + ", [" + super.toString() + "]" + "]";
    }
}
