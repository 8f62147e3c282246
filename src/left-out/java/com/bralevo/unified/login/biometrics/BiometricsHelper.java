package com.bralevo.unified.login.biometrics;

import android.os.Parcelable;

import com.bralevo.middle.userservice.LoginEvent;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coordinates biometric login offers, dialogs and their outcome for a login screen.
 */
public interface BiometricsHelper {

    public interface BiometricsDialogsView {
        void showBiometricsEnabledDialog(boolean withSetup);

        void showSetupBiometricsDialog();
    }

    /**
     * Parcelable screen state, so login, password and dialog flags can be restored after
     * recreation.
     */
    public interface Model extends Parcelable {
        @NotNull
        String getLogin();

        @NotNull
        String getPassword();

        boolean getShowEnabledDialog();

        boolean getShowLoadingView();

        void setLogin(@NotNull String login);

        void setPassword(@NotNull String password);

        void setShowEnabledDialog(boolean showEnabledDialog);

        void setShowLoadingView(boolean showLoadingView);
    }

    public interface Navigator {
        void closeLogin();

        void onLoginProcessed(@NotNull LoginEvent loginEvent);
    }

    /**
     * Mutable shared flow exposed directly, so callers can both emit into it and collect from it.
     */
    @NotNull
    MutableSharedFlow<Boolean> getBiometricsSetupSubject();

    @NotNull
    Model getModel();

    void injectNavigator(@NotNull Navigator navigator);

    void onOfferBiometricsResult(@NotNull OfferBiometricsResult offerBiometricsResult);

    void onSetupDialogContinueClick();

    void onStart();

    /**
     * Password may be null while login may not; the boolean result reports an outcome left to the
     * implementation.
     */
    boolean processLogin(@NotNull String login, @Nullable String password);
}
