package com.bralevo.middle.network;

import androidx.annotation.StringDef;

import com.bralevo.middle.model.config.TokenInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The three service type strings are declared both here and in Companion; the two sets must stay
 * equal or callers of either copy will disagree.
 */
public interface NetworkConfiguration {
    String SECRET_SERVICE_TYPE = "Secret";
    String GAME_PLAY_SERVICE_TYPE = "GamePlay";
    String CASHIER_SERVICE_TYPE = "Cashier";

    /**
     * Single instance, since the Companion constructor is private.
     */
    Companion Companion = new Companion();

    /**
     * This method is responsible for returning web view user agent
     *
     * @return string which is used for webview
     */
    @NotNull
    String getWebViewUserAgent();

    /**
     * This method is responsible for returning device type string
     *
     * @return device type string
     */
    @NotNull
    String getDeviceType();

    /**
     * This method is responsible for returning device family string
     *
     * @return device family string
     */
    @NotNull
    String getDeviceFamily();

    /**
     * This method is responsible for returning device os name
     *
     * @return device os name
     */
    @NotNull
    String getOsName();

    /**
     * This method is responsible for returning device os version
     *
     * @return device os version
     */
    @Nullable
    String getOsVersion();

    /**
     * This method is responsible for returning device browser name
     *
     * @return device browser name
     */
    @NotNull
    String getDeviceBrowser();

    /**
     * This method is responsible for returning client skin
     *
     * @return skin for client
     */
    @NotNull
    String getClientSkin();

    /**
     * This method is responsible for returning client platform
     *
     * @return platform for client
     */
    @NotNull
    String getClientPlatform();

    /**
     * Response type string for the client.
     */
    @NotNull
    String getResponseType();

    /**
     * This method is responsible for returning client language
     *
     * @return language for client
     */
    @NotNull
    String getLanguage();

    /**
     * This method is responsible for returning casino name
     *
     * @return casino name for client
     */
    @NotNull
    String getCasinoName();

    /**
     * This method is responsible for returning multi dialog support value
     *
     * @return multi dialog support value
     */
    @NotNull
    String getMultiDialogSupport();

    /**
     * This method is responsible for returning client version
     *
     * @return version of client
     */
    @NotNull
    String getClientVersion();

    /**
     * This method is responsible for returning delivery platform
     *
     * @return delivery platform
     */
    @NotNull
    String getDeliveryPlatform();

    /**
     * This method is responsible for returning mode
     *
     * @return mode string for the client
     */
    @NotNull
    String getMode();

    /**
     * This method is responsible for returning client type string
     *
     * @return type of client
     */
    @NotNull
    String getClientType();

    /**
     * This method is responsible for returning pass address
     *
     * @return address which will be used in connection
     */
    @NotNull
    String getPassAddress();

    /**
     * This method is responsible for returning device id
     *
     * @return device id
     */
    @Nullable
    String getDeviceId();

    /**
     * This method is responsible for returning TokenInfo object for service Token
     *
     * @param serviceName - Name of the required service
     * @return TokenInfo for the service
     */
    @Nullable
    TokenInfo getTokenInfo(@TokenInfo.TokenType @Nullable String serviceName);

    /**
     * Source-only retention: it guides lint checks on arguments but is gone at runtime, so values
     * are not enforced at run time.
     */
    @StringDef({GAME_PLAY_SERVICE_TYPE, CASHIER_SERVICE_TYPE, SECRET_SERVICE_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    @interface ServiceType {
    }

    /**
     * Holds the same constants as the interface for callers that reach them through Companion.
     */
    final class Companion {
        public static final String CASHIER_SERVICE_TYPE = "Cashier";
        public static final String GAME_PLAY_SERVICE_TYPE = "GamePlay";
        public static final String SECRET_SERVICE_TYPE = "Secret";

        private Companion() {
        }
    }
}
