/*
 * Carries product limit settings as a ConfigurationItemData subtype: enabled, mandatory and
 * no-limits switches, a list of Integer periods, a list of LimitGroupData groups and a nullable
 * pending period. The no-argument constructor passes 0 to the parent, and the public fields,
 * getters and setters all share one state with no validation.
 */
package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class ProductLimitConfigurationItemData extends ConfigurationItemData implements IData {

    public static final long serialVersionUID = 1L;

    public List<Integer> availablePeriods;

    public boolean limitEnabled;

    public boolean noLimitsAllowed;

    public boolean mandatory;

    /**
     * Groups are held as LimitGroupData objects by reference; the list may be null or empty.
     */
    public List<LimitGroupData> availableGroups;

    /**
     * Boxed Integer, so null stands apart from 0; unboxing a null pending period throws
     * NullPointerException.
     */
    public Integer pendingPeriod;

    public ProductLimitConfigurationItemData() {

        super(0);
    }

    public List<LimitGroupData> getAvailableGroups() {

        return availableGroups;
    }

    public List<Integer> getAvailablePeriods() {

        return availablePeriods;
    }

    public Integer getPendingPeriod() {

        return pendingPeriod;
    }

    public boolean isLimitEnabled() {

        return limitEnabled;
    }

    public boolean isMandatory() {

        return mandatory;
    }

    public boolean isNoLimitsAllowed() {

        return noLimitsAllowed;
    }

    public void setAvailableGroups(List<LimitGroupData> availableGroups) {

        this.availableGroups = availableGroups;
    }

    public void setAvailablePeriods(List<Integer> availablePeriods) {

        this.availablePeriods = availablePeriods;
    }

    public void setLimitEnabled(boolean limitEnabled) {

        this.limitEnabled = limitEnabled;
    }

    public void setMandatory(boolean mandatory) {

        this.mandatory = mandatory;
    }

    public void setNoLimitsAllowed(boolean noLimitsAllowed) {

        this.noLimitsAllowed = noLimitsAllowed;
    }

    public void setPendingPeriod(Integer pendingPeriod) {

        this.pendingPeriod = pendingPeriod;
    }

    @Override
    public String toString() {

        // Prints pendingPeriod before availableGroups, not in declaration order, and omits every
        // inherited field.
        return "ProductLimitConfigurationItemData [availablePeriods=" + availablePeriods + ", limitEnabled=" + limitEnabled
                + ", noLimitsAllowed=" + noLimitsAllowed + ", mandatory=" + mandatory + ", pendingPeriod=" + pendingPeriod
                + ", availableGroups=" + availableGroups + "]";
    }
}
