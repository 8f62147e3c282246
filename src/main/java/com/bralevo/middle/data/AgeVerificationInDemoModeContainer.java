package com.bralevo.middle.data;

/**
 * This interfaces is implemented by those classes which holds the information
 * about enabling age verification in demo mode.
 */
public interface AgeVerificationInDemoModeContainer {

    /**
     * Return boolean value that indicates whether age verification in demo mode is enabled.
     */
    boolean isAgeVerificationInDemoModeEnabled();
}
