package com.bralevo.unified.dialogs.biometrics.login;

import org.jetbrains.annotations.NotNull;

public interface BaseBiometricsLoginDialogContract {
    /**
     * Detected and failed flags are kept apart; both setters let the presenter update each alone.
     */
    interface Model {
        boolean isDetected();

        boolean isFailed();

        void setDetected(boolean detected);

        void setFailed(boolean failed);
    }

    /**
     * Lifecycle hooks the view forwards so the presenter can pause or resume biometric work.
     */
    interface Presenter {
        void onClose();

        void onPause();

        void onResume();
    }

    interface View {
        void close();

        void setUserMessage(@NotNull String message);

        void showBiometricsDetected();

        void showTryAgainMessage();
    }
}
