/*
 * Carries the template code for an opt-out request through the gateway. The code is exposed
 * through the IOptOutFromBonusTemplate getter and is also left as a public field.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.IOptOutFromBonusTemplate;

public class UMSGW_OptOutFromBonusTemplateRequest extends AbstractCorrelationIdGalaxyRequest implements IOptOutFromBonusTemplate {
    public static final long serialVersionUID = -6130187520474419657L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSOptOutFromBonusTemplateRequest.getId();
    
    public String templateCode;

    public UMSGW_OptOutFromBonusTemplateRequest() {
        // The superclass receives the MessagesEnum id and a fixed 0, and templateCode stays null
        // until it is set.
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
        // With templateCode "T1" the text is "OptOutFromBonusTemplateRequest [templateCode=T1, [",
        // then the superclass text, then "]]". An unset code prints as "null".
        StringBuilder sb = new StringBuilder("OptOutFromBonusTemplateRequest [");
        sb.append("templateCode=").append(templateCode);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
