/*
 * Read-only view of a ThreeDS method notification request: a transaction id plus browser details
 * and challenge settings, on top of the IGalaxyRequest contract.
 */
package com.bralevo.ums.common.types.payments.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IThreeDSMethodNotificationRequest extends IGalaxyRequest {

    String getTransactionId();

    String getBrowserAcceptHeader();

    /**
     * Numeric and yes/no browser values such as colour depth, screen size and Java support come as
     * strings, and nothing here parses them.
     */
    String getBrowserColorDepth();

    String getBrowserIp();

    String getBrowserJavaEnabled();

    String getBrowserJavascriptEnabled();

    String getBrowserLanguage();

    String getBrowserScreenHeight();

    String getBrowserScreenWidth();

    String getBrowserTimeZone();

    String getBrowserUserAgent();

    String getThreeDSChallengeWindowSize();

    String getThreeDSMethodCompletionInd();
}
