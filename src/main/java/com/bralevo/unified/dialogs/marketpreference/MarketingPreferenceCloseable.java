/*
 * Single-method hook for closing a marketing preference screen.
 */
package com.bralevo.unified.dialogs.marketpreference;

public interface MarketingPreferenceCloseable {

    void close();
}
