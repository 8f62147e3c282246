package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IAcceptBonus;

public class UMSGW_AcceptBonusRequest extends AbstractCorrelationIdGalaxyRequest implements IAcceptBonus {

    public static final long serialVersionUID = 6680056382923505504L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_AcceptBonusRequest.getId();

    public String description;
    
    public String remoteBonusId;

    public String freeBetConfigurationId;
    
    public UMSGW_AcceptBonusRequest() {
        super(ID,0);
        
    }
    

    @Override
    public String getDescription() {
        return description;
    }


    @Override
    public String getFreeBetConfigurationId() {
        return freeBetConfigurationId;
    }


    @Override
    public String getRemoteBonusId() {
        return remoteBonusId;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    
    public void setFreeBetConfigurationId(String freeBetConfigurationId) {
        this.freeBetConfigurationId = freeBetConfigurationId;
    }


    public void setRemoteBonusId(String remoteBonusId) {
        this.remoteBonusId = remoteBonusId;
    }


    /**
     * To string
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AcceptBonusRequest [");
        stringBuilder.append("description=").append(description).append(", ");
        stringBuilder.append("remoteBonusId=").append(remoteBonusId).append(", ");
        stringBuilder.append("freeBetConfigurationId=").append(freeBetConfigurationId).append(", ");
        stringBuilder.append("[").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
