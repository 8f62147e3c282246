/*
 * Groups the web biometrics login presenter and view, each extending the base biometrics login
 * contract.
 */
package com.bralevo.unified.dialogs.biometrics.login.web;

import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogContract;

import org.jetbrains.annotations.NotNull;

public interface WebBiometricsLoginContract {
    interface Presenter extends BaseBiometricsLoginDialogContract.Presenter {
    }

    /**
     * The view gets one callback per biometric outcome, and only success carries a result string.
     */
    interface View extends BaseBiometricsLoginDialogContract.View {
        void onBiometricsBlocked();

        void onBiometricsCanceled();

        void onBiometricsSuccess(@NotNull String result);

        void onBiometricsUnexpectedResult();
    }
}
