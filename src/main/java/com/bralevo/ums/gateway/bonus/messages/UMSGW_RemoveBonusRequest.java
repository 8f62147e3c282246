/*
 * Holds the fields of a bonus-removal request passed through the gateway: eight public fields,
 * each read through an IRemoveBonusRequest getter and written through a plain setter. No setter
 * checks or converts its value, so any field, including the boxed bonusInstanceCode, may be null
 * when the request is read.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IRemoveBonusRequest;

public class UMSGW_RemoveBonusRequest extends AbstractCorrelationIdGalaxyRequest implements IRemoveBonusRequest {
    public static final long serialVersionUID = 4100903528771255412L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSRemoveBonusRequest.getId();
    /**
     * This is a boxed Long, so an unset code is null rather than 0, and unboxing it into a long
     * would throw NullPointerException.
     */
    public Long bonusInstanceCode;
    public String remoteBonusId;
    public String description;
    public String reason;
    public String remoteIp;
    public String adminCode;
    public String bonusMessageId;
    public String systemId;

    public UMSGW_RemoveBonusRequest() {
        // As with the other gateway requests, the superclass receives the MessagesEnum id and a
        // fixed 0, and all eight fields start null.
        super(ID, 0);
    }

    @Override
    public String getAdminCode() {
        return adminCode;
    }

    @Override
    public Long getBonusInstanceCode() {
        return bonusInstanceCode;
    }

    @Override
    public String getBonusMessageId() {
        return bonusMessageId;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getReason() {
        return reason;
    }

    @Override
    public String getRemoteBonusId() {
        return remoteBonusId;
    }

    @Override
    public String getRemoteIp() {
        return remoteIp;
    }

    @Override
    public String getSystemId() {
        return systemId;
    }

    public void setAdminCode(String adminCode) {
        this.adminCode = adminCode;
    }

    public void setBonusInstanceCode(Long bonusInstanceCode) {
        this.bonusInstanceCode = bonusInstanceCode;
    }

    public void setBonusMessageId(String bonusMessageId) {
        this.bonusMessageId = bonusMessageId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public void setRemoteBonusId(String remoteBonusId) {
        this.remoteBonusId = remoteBonusId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with null shown as "null". For bonusInstanceCode 5
        // and nothing else set, the text begins "RemoveBonusRequest [bonusInstanceCode=5,
        // remoteBonusId=null".
        StringBuilder sb = new StringBuilder("RemoveBonusRequest [");
        sb.append("bonusInstanceCode=").append(bonusInstanceCode);
        sb.append(", remoteBonusId=").append(remoteBonusId);
        sb.append(", description=").append(description);
        sb.append(", reason=").append(reason);
        sb.append(", remoteIp=").append(remoteIp);
        sb.append(", adminCode=").append(adminCode);
        sb.append(", bonusMessageId=").append(bonusMessageId);
        sb.append(", systemId=").append(systemId);
        // The superclass text nests inside ", [ ... ]", so the outer bracket closes only after it.
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
