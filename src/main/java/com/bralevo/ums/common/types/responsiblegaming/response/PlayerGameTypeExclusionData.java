/*
 * Records one exclusion of a player from a regulated game type, with start, end and creation dates
 * and an admin value. The game type is a nested RegulatedGameTypeData object. The dates are plain
 * strings that are never parsed, so nothing here keeps them in order.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class PlayerGameTypeExclusionData {
    public RegulatedGameTypeData regulatedGameType;
    public String startDate;
    public String endDate;
    public String createDate;
    public String admin;

    public String getAdmin() {
        return admin;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public RegulatedGameTypeData getRegulatedGameType() {
        return regulatedGameType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRegulatedGameType(RegulatedGameTypeData regulatedGameType) {
        this.regulatedGameType = regulatedGameType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        // The nested game type prints last, through its own toString, and shows as null when
        // unset.
        return "PlayerGameTypeExclusionData [startDate=" + startDate + ", endDate=" + endDate + ", createDate=" + createDate + ", admin=" + admin
                + ", regulatedGameType=" + regulatedGameType + "]";
    }
}
