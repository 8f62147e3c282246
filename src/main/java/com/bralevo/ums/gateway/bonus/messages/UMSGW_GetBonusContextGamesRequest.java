package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IGetBonusContextGames;

public class UMSGW_GetBonusContextGamesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBonusContextGames{

    public static final long serialVersionUID = 8205301257853678615L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusContextGamesRequest.getId();

    public String remoteBonusId;
    
    public String systemId;

    public Long bonusInstanceCode;
    

    public UMSGW_GetBonusContextGamesRequest() {
        super(ID, 0);
    }


    @Override
    public Long getBonusInstanceCode() {
        return bonusInstanceCode;
    }

    
    @Override
    public String getRemoteBonusId() {
        return remoteBonusId;
    }


    @Override
    public String getSystemId() {
        return systemId;
    }

    public void setBonusInstanceCode(Long bonusInstanceCode) {
        this.bonusInstanceCode = bonusInstanceCode;
    }

    public void setRemoteBonusId(String remoteBonusId) {
        this.remoteBonusId = remoteBonusId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }


    /**
     * To string
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("GetBonusContextGamesRequest [");
        stringBuilder.append("remoteBonusId=").append(remoteBonusId).append(", ");
        stringBuilder.append("systemId=").append(systemId).append(", ");
        stringBuilder.append("bonusInstanceCode=").append(bonusInstanceCode).append(", ");
        stringBuilder.append("[").append(super.toString()).append("]");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
