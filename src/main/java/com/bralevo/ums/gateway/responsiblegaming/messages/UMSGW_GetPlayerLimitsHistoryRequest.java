/*
 * Request message for a player's limit history. It holds a list of LimitHistoryDescriptionData
 * entries and a start date kept as a plain String, and reports both through the interface getters.
 * The message ID comes from the matching MessagesEnum constant and is passed with 0 to the parent
 * constructor.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerLimitsHistoryRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.LimitHistoryDescriptionData;

import java.util.List;

public class UMSGW_GetPlayerLimitsHistoryRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerLimitsHistoryRequest {

    public static final long serialVersionUID = -5860889648747311663L;
    public static final Integer ID = MessagesEnum.UMSGW_GetPlayerLimitsHistoryRequest.getId();

    /**
     * Both fields are public and also have setters, so callers may fill them either way. Nothing
     * here checks them, and either may stay null.
     */
    public List<LimitHistoryDescriptionData> descriptions;
    public String startDate;

    public UMSGW_GetPlayerLimitsHistoryRequest() {
        super(ID, 0);
    }

    @Override
    public List<LimitHistoryDescriptionData> getDescriptions() {
        return this.descriptions;
    }

    @Override
    public String getStartDate() {
        return this.startDate;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in
     * getDescriptions.
     */
    public void setDescriptions(List<LimitHistoryDescriptionData> descriptions) {
        this.descriptions = descriptions;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_GetPlayerLimitsHistoryRequest [descriptions=")
               .append(descriptions)
               .append(", startDate=")
               .append(startDate)
               .append(", [")
               .append(super.toString())
               .append("]]");
        return builder.toString();
    }
}
