/*
 * Request message on the correlation-id galaxy request base that carries logout parameters: an
 * allSessions flag, a reason and a behaviour string, read through ILogoutRequest. Fields are
 * public with setters, and the behaviour setter is declared on a supertype, so code holding only
 * that type can still change it. toString reports all three values and then the base class text.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.UserExclude;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.ILogoutRequest;

public class UMSGW_UMSLogoutRequest extends AbstractCorrelationIdGalaxyRequest implements ILogoutRequest {
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSLogoutRequest.getId();
    
    public static final long serialVersionUID = -2302572877836996279L;
    
    public Boolean allSessions;
    @UserExclude
    public String behaviour;
    public String logoutReason;
    
    /**
     * Only constructor. All three fields start null, and the base receives the message id and 0.
     */
    public UMSGW_UMSLogoutRequest() {
        super(ID, 0);
    }    
    
    /**
     * @return the allSessions
     */
    @Override
    public Boolean getAllSessions() {
        return allSessions;
    }
    
    @Override
    public String getBehaviour() {
        return behaviour;
    }
    
    /**
     * @return the logoutReason
     */
    @Override
    public String getLogoutReason() {
        return logoutReason;
    }
    
    /**
     * @param allSessions the allSessions to set
     */
    public void setAllSessions(Boolean allSessions) {
        this.allSessions = allSessions;
    }
    
    /**
     * Overrides a supertype declaration, so its signature must stay in step with that declaration.
     */
    @Override
    public void setBehaviour(String behaviour) {
        this.behaviour = behaviour;
    }
    
    /**
     * @param logoutReason the logoutReason to set
     */
    public void setLogoutReason(String logoutReason) {
        this.logoutReason = logoutReason;
    }
    
    @Override
    public String toString() {
        // Prints allSessions, logoutReason, then behaviour, with null fields as null, e.g.
        // UMSLogoutRequest [allSessions=true, logoutReason=null, behaviour=null, [<base text>]].
        StringBuilder builder = new StringBuilder("UMSLogoutRequest [allSessions=").append(allSessions)
                .append(", logoutReason=").append(logoutReason)
                .append(", behaviour=").append(behaviour)
                .append(", [");
        builder.append(super.toString()).append("]").append("]");
        return builder.toString();
    }

}
