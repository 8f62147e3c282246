/*
 * Carries a request to invalidate a list of remember-me tokens together with a behaviour string,
 * as a correlation-id request under its registered message ID. Values are set after construction,
 * through setters or the public fields, and read back unchanged through the interface getters.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IInvalidateRememberMeTokensRequest;

import java.util.List;

public class UMSGW_InvalidateRememberMeTokensRequest extends AbstractCorrelationIdGalaxyRequest implements IInvalidateRememberMeTokensRequest{

    public static final long serialVersionUID = -4098038531955863807L;
    public static final Integer ID = MessagesEnum.UMSGW_InvalidateRememberMeTokensRequest.getId();
    
    public List<String> rememberMeTokens;
    public String behaviour;
    
    
    public UMSGW_InvalidateRememberMeTokensRequest() {
        super(ID, 0);
    }




	@Override
    public String getBehaviour() {
	    return behaviour;
    }




	@Override
    public List<String> getRememberMeTokens() {
	    // Returns the stored list reference, so edits made through it change this request; null
	    // until set.
	    return rememberMeTokens;
    }




	public void setBehaviour(String behaviour) {
	    this.behaviour = behaviour;
    }




	public void setRememberMeTokens(List<String> rememberMeTokens) {
	    this.rememberMeTokens = rememberMeTokens;
    }




	@Override
    public String toString() {
        // Prints behaviour before the token list, the reverse of the field declaration order, then
        // the superclass text in inner brackets.
        return new StringBuilder()
        .append("UMSGW_InvalidateRememberMeTokensRequest [")
        .append("behaviour").append("=").append(behaviour).append(", ")
        .append("rememberMeTokens").append("=").append(rememberMeTokens).append(", [")
        .append(super.toString()).append("]")
        .append("]")
        .toString();
    }
}
