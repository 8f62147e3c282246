/*
 * Pairs a bonus template code with an opt-in time, both kept as plain strings with accessors and a
 * toString; the time is not parsed or validated, and both values start as null.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class BonusTemplateOptIn {

    public String templateCode;
    public String optInTime;

    public String getOptInTime() {
        return optInTime;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setOptInTime(String optInTime) {
        this.optInTime = optInTime;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    @Override
    public String toString() {
        return "BonusTemplateOptIn [templateCode=" + templateCode + ", optInTime=" + optInTime + "]";
    }
}
