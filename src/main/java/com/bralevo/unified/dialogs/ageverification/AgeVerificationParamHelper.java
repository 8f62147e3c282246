/*
 * Holds a process-wide flag marking whether age verification follows registration, and turns it
 * into request parameters.
 */
package com.bralevo.unified.dialogs.ageverification;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bralevo.unified.commons.ext.BundleExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AgeVerificationParamHelper {
    public static final int $stable = 8;
    @NotNull
    public static final String IS_AFTER_REGISTRATION_PARAM = "isAfterRegistration";
    @NotNull
    public static final AgeVerificationParamHelper INSTANCE = new AgeVerificationParamHelper();
    /**
     * Static, so every caller, including calls through INSTANCE, reads and writes one shared
     * value, which must be set before getParams.
     */
    public static boolean isAfterRegistration;

    @Nullable
    public final Bundle getParams() {
        // Returns null rather than an empty Bundle when the flag is false; when true, the Bundle
        // maps IS_AFTER_REGISTRATION_PARAM to the string "1".
        if (!isAfterRegistration) {
            return null;
        }
        Bundle bundle = new Bundle();
        BundleExtensionsKt.put(bundle, IS_AFTER_REGISTRATION_PARAM, "1");
        return bundle;
    }

    public final boolean isAfterRegistration() {
        return isAfterRegistration;
    }

    public final void setAfterRegistration(boolean afterRegistration) {
        isAfterRegistration = afterRegistration;
    }
}
