/*
 * Holds one limit entry as plain strings and a nullable flag, with public fields and matching
 * getters and setters that read and write the same fields, so either path changes the same state.
 * No value is parsed or checked here: configuredLimit, remainingLimit and the dates are kept
 * exactly as set, and toString prints every field, showing null for any field never set.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

public class LimitValueItem implements IData {

    public static final long serialVersionUID = 1L;

    public String configuredLimit;

    public String remainingLimit;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null here into a
     * boolean throws NullPointerException.
     */
    public Boolean mandatory;

    public String groupCode;

    public String groupName;

    public String clientType;

    public String endDate;

    public String resetDate;

    public String getClientType() {

        return clientType;
    }

    public String getConfiguredLimit() {

        return configuredLimit;
    }

    public String getEndDate() {

        return endDate;
    }

    public String getGroupCode() {

        return groupCode;
    }

    public String getGroupName() {

        return groupName;
    }

    public Boolean getMandatory() {

        return mandatory;
    }

    public String getRemainingLimit() {

        return remainingLimit;
    }

    public String getResetDate() {

        return resetDate;
    }

    public void setClientType(String clientType) {

        this.clientType = clientType;
    }

    public void setConfiguredLimit(String configuredLimit) {

        this.configuredLimit = configuredLimit;
    }

    public void setEndDate(String endDate) {

        this.endDate = endDate;
    }

    public void setGroupCode(String groupCode) {

        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {

        this.groupName = groupName;
    }

    public void setMandatory(Boolean mandatory) {

        this.mandatory = mandatory;
    }

    public void setRemainingLimit(String remainingLimit) {

        this.remainingLimit = remainingLimit;
    }

    public void setResetDate(String resetDate) {

        this.resetDate = resetDate;
    }

    @Override
    public String toString() {

        // Java string concatenation prints each null field as the text null, so a freshly built
        // item reads configuredLimit=null, remainingLimit=null and so on.
        return "LimitValueItem [configuredLimit=" + configuredLimit + ", remainingLimit=" + remainingLimit
                + ", mandatory=" + mandatory + ", groupCode=" + groupCode + ", groupName=" + groupName + ", clientType=" + clientType
                + ", endDate=" + endDate + ", resetDate=" + resetDate + "]";
    }
}
