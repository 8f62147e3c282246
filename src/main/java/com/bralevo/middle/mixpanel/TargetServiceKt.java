/*
 * Constants naming three target services. The PAS constant holds "loginDomain" rather than a value
 * echoing its own name.
 */
package com.bralevo.middle.mixpanel;

import org.jetbrains.annotations.NotNull;

public final class TargetServiceKt {
    @NotNull
    public static final String PAS_TARGET_SERVICE = "loginDomain";

    @NotNull
    public static final String FRONTEND_TARGET_SERVICE = "frontend";

    @NotNull
    public static final String OGW_TARGET_SERVICE = "ogw";
}
