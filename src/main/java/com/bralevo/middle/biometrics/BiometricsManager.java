/*
 * Describes biometric protection of strings. encrypt turns a value into a string, and decrypt
 * emits DecryptResult values as a Flow, given a FragmentActivity, a title and a description.
 * Callers can check support, enrollment and blocking, and validateBiometrics takes a callback for
 * key invalidation.
 */
package com.bralevo.middle.biometrics;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface BiometricsManager {

    @NotNull
    String encrypt(@NotNull final String value);

    @NotNull
    Flow<DecryptResult> decrypt(@NotNull final FragmentActivity activity,
                                @NotNull final String title,
                                @NotNull final String description);

    void validateBiometrics(@NotNull Function0<Unit> onKeyInvalidated);

    boolean areBiometricsSupportedAndEnrolled();

    boolean areBiometricsBlocked();

}
