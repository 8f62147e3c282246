/*
 * Lets a screen be notified that it was opened, for analytics reporting.
 */
package com.bralevo.unified.commons.analytics;

public interface ScreenAnalyticsFragment {

    void onScreenOpened();

}
