/*
 * Bundles the search criteria, paging parameters and casino name for a casino bonus-template
 * search sent through the gateway. ISearchCasinoBonusTemplatesRequest getters expose all three
 * fields, which are also public and set without checks, so each may be null until it is assigned.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.bonus.request.BonusTemplateCriteria;
import com.bralevo.ums.common.types.bonus.request.ISearchCasinoBonusTemplatesRequest;
import com.bralevo.ums.common.types.pager.PagingRequestParamsData;

public class UMSGW_SearchCasinoBonusTemplatesRequest extends AbstractCorrelationIdGalaxyRequest implements ISearchCasinoBonusTemplatesRequest {

    public static final long serialVersionUID = 4100903528731255412L;
    public static final Integer ID = MessagesEnum.UMSGW_SearchCasinoBonusTemplatesRequest.getId();
    
    public BonusTemplateCriteria bonusTemplateCriteria;

    public PagingRequestParamsData paging;
    
    public String casinoName;

    public UMSGW_SearchCasinoBonusTemplatesRequest() {
        // The superclass gets the MessagesEnum id and a fixed 0, matching the other gateway
        // requests.
        super(ID, 0);
    }

    @Override
    public BonusTemplateCriteria getBonusTemplateCriteria() {
        return bonusTemplateCriteria;
    }


    @Override
    public PagingRequestParamsData getPaging() {
        return paging;
    }

    public void setBonusTemplateCriteria(BonusTemplateCriteria bonusTemplateCriteria) {
        this.bonusTemplateCriteria = bonusTemplateCriteria;
    }

    public void setPaging(PagingRequestParamsData paging) {
        this.paging = paging;
    }

    @Override
    public String getCasinoName() {
        return casinoName;
    }

    public void setCasinoName(String casinoName) {
        this.casinoName = casinoName;
    }
    
    @Override
    public String toString() {
        // Unlike the opt-in, opt-out and remove request texts, this one starts with the full class
        // name, including the UMSGW_ prefix.
        StringBuilder sb = new StringBuilder("UMSGW_SearchCasinoBonusTemplatesRequest [");
        // Criteria and paging are appended through String.valueOf, so their own toString output
        // appears here, or "null" when they are unset.
        sb.append("bonusTemplateCriteria=").append(bonusTemplateCriteria);
        sb.append(", paging=").append(paging);
        sb.append(", casinoName=").append(casinoName);
        sb.append(", [").append(super.toString()).append("]");
        sb.append("]");
        return sb.toString();
    }
}
