/*
 * Carries the template code for an opt-in request through the gateway. The code is exposed through
 * the IOptInToBonusTemplate getter and is also left as a public field.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IOptInToBonusTemplate;

public class UMSGW_OptInToBonusTemplateRequest extends AbstractCorrelationIdGalaxyRequest implements IOptInToBonusTemplate {
    public static final long serialVersionUID = -5622765921747843420L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSOptInToBonusTemplateRequest.getId();
    
    public String templateCode;

    public UMSGW_OptInToBonusTemplateRequest() {
        // Every instance passes the MessagesEnum id and a fixed 0 to the superclass, and
        // templateCode stays null until it is set.
        super(ID, 0);
    }

    @Override
    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }
    

    @Override
    public String toString() {
        // With templateCode "T1" the text is "OptInToBonusTemplateRequest [templateCode=T1, [",
        // then the superclass text, then "]]".
        StringBuilder sb = new StringBuilder("OptInToBonusTemplateRequest [");
        sb.append("templateCode=").append(templateCode);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
