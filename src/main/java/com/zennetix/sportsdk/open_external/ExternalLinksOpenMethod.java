/*
 * Where an external link opens: main or secondary web view, browser, casino.
 */
package com.zennetix.sportsdk.open_external;

public enum ExternalLinksOpenMethod {
    MAIN_WEB_VIEW,
    SECONDARY_WEB_VIEW,
    BROWSER,
    CASINO
}
