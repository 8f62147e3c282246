/*
 * Collects string keys and fixed values used with attribution data. These include a shared
 * preferences key, a non-organic status value, and names for the campaign, media source, click id
 * and numbered parameters. Every field is a compile-time constant, so uses are inlined and
 * INSTANCE holds no state.
 */
package com.bralevo.middle.analytics.appsflyer;

import org.jetbrains.annotations.NotNull;

public final class Constants {
    @NotNull
    public static final Constants INSTANCE = new Constants();
    @NotNull
    public static final String SHARED_PREFERENCES_KEY = "af_affiliate";
    @NotNull
    public static final String NON_ORGANIC = "Non-organic";

    @NotNull
    public static final String IS_FIRST_LAUNCH = "is_first_launch";
    @NotNull
    public static final String AF_STATUS = "af_status";
    @NotNull
    public static final String MEMBER = "member";
    @NotNull
    public static final String CAMPAIGN = "campaign";
    @NotNull
    public static final String IS_FACEBOOK = "is_fb";

    @NotNull
    public static final String AD_ADSET = "ad_adset";

    @NotNull
    public static final String AF_ADSET = "af_adset";

    @NotNull
    public static final String AF_SUB1 = "af_sub1";
    @NotNull
    public static final String AFFILIATE = "affiliate";

    @NotNull
    public static final String AF_SUB3 = "af_sub3";
    @NotNull
    public static final String GCLID = "GCLID";

    @NotNull
    public static final String VAR8 = "var8";

    @NotNull
    public static final String CHANNEL = "channel";

    @NotNull
    public static final String VAR1 = "var1";

    @NotNull
    public static final String VAR2 = "var2";

    @NotNull
    public static final String VAR3 = "var3";

    @NotNull
    public static final String VAR10 = "var10";

    @NotNull
    public static final String MEDIA_SOURCE = "media_source";
    @NotNull
    public static final String CLICK_ID = "clickid";
    @NotNull
    public static final String CREFERER = "creferer";
    /**
     * A one-character delimiter that sits beside the CREFERER key rather than being part of any
     * key name.
     */
    @NotNull
    public static final String CREFERER_SEPARATOR = ";";

    public Constants() {}
}
