package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IDeclineBonus;

public class UMSGW_DeclineBonusRequest extends AbstractCorrelationIdGalaxyRequest implements IDeclineBonus {

    public static final long serialVersionUID = 2368919790700272244L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_DeclineBonusRequest.getId();

    public String description;
    
    public String remoteBonusId;
    
    public UMSGW_DeclineBonusRequest() {
        super(ID,0);
        
    }
    

    @Override
    public String getDescription() {
        return description;
    }


    @Override
    public String getRemoteBonusId() {
        return remoteBonusId;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    
    public void setRemoteBonusId(String remoteBonusId) {
        this.remoteBonusId = remoteBonusId;
    }


    /**
     * To string
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeclineBonusRequest [");
        stringBuilder.append("description=").append(description).append(", ");
        stringBuilder.append("remoteBonusId=").append(remoteBonusId).append(", ");
        stringBuilder.append("[").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
