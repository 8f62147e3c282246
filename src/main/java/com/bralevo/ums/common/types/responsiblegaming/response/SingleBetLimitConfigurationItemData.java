/*
 * Configuration item for single-bet limits: whether the feature is enabled, whether it is
 * mandatory, and which periods may be chosen. It extends nothing and implements no interface.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import java.util.List;

public class SingleBetLimitConfigurationItemData {

    /**
     * These are boxed Booleans, so enabled and mandatory can each be true, false or null when
     * unset.
     */
    public Boolean enabled;
    public List<String> availablePeriods;

    public Boolean mandatory;

    public List<String> getAvailablePeriods() {
        return availablePeriods;
    }


    public Boolean getEnabled() {
        return enabled;
    }


    public Boolean getMandatory() {
        return mandatory;
    }


    public void setAvailablePeriods(List<String> availablePeriods) {
        this.availablePeriods = availablePeriods;
    }


    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }


    @Override
    public String toString() {
        // Uses string concatenation, so a null list prints as "null" and an empty one as "[]".
        return "SingleBetLimitConfigurationItemData [enabled=" + enabled + ", availablePeriods=" + availablePeriods
                + ", mandatory=" + mandatory + "]";
    }
}
