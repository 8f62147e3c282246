/*
 * Carries a client IP string and a correlation id as a mutable IInfo value. Both fields are public
 * and are also reached through getters and setters, so either path reads and changes the same
 * state, and toString renders both.
 */
package com.bralevo.ums.common.types.clientconfig;

import com.bralevo.core.common.types.api.IInfo;

public class GetClientIpInfo implements IInfo {
    
    public static final long serialVersionUID = 1L;
    
    public String clientIp;
    public String correlationId;
    
    public GetClientIpInfo() {
    }
    
    public String getClientIp() {
        return clientIp;
    }
    
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
    
    public String getCorrelationId() {
        return correlationId;
    }
    
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
    
    @Override
    public String toString() {
        // Null fields print as the text null. For example, with only correlationId "c1" set, the
        // output is "GetClientIpInfo [clientIp=null, correlationId=c1]".
        StringBuilder sb = new StringBuilder();
        sb.append("GetClientIpInfo [");
        sb.append("clientIp=").append(clientIp);
        sb.append(", correlationId=").append(correlationId);
        sb.append("]");
        return sb.toString();
    }
    
}
