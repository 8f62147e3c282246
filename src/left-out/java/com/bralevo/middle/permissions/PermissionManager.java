/*
 * Declares a contract for checking and requesting runtime permissions on behalf of an Activity set
 * through setActivity. Denied permissions can be listed as strings or as name pairs, and request
 * outcomes are passed back through onRequestPermissionsResult.
 */
package com.bralevo.middle.permissions;

import android.app.Activity;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PermissionManager {

    int PERMISSIONS_REQUEST_CODE = 10;

    void setActivity(@Nullable Activity activity);

    @Nullable Activity getActivity();

    /**
     * Uses the suspend-style signature: it returns either the Boolean outcome or the coroutine
     * suspension marker, and in the second case resumes the continuation later.
     */
    @Nullable Object requestDeniedPermissions(@NotNull Continuation<? super Boolean> continuation);

    boolean werePermissionsRequested();

    boolean hasDeniedPermissions();

    @NotNull PermissionNamePair[] getDeniedPermissionGroupNameList();

    @NotNull List<String> getDeniedPermissionList();

    boolean isPermissionRequestActive();

    void onRequestPermissionsResult(@NotNull String[] required, @NotNull int[] granted);

    void reset();

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final int PERMISSIONS_REQUEST_CODE = 10;
        public static final Companion INSTANCE = new Companion(0);

        public Companion() {}

        public Companion(int marker) {}
    }

}
