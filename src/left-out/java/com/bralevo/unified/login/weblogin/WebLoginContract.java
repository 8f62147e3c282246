package com.bralevo.unified.login.weblogin;

import com.bralevo.htcmd.CommandHost;
import com.bralevo.unified.commons.biometrics.BiometricsPolicy;
import com.bralevo.unified.login.BaseLoginContract;
import com.bralevo.unified.login.biometrics.BiometricsHelper;
import com.bralevo.unified.webview.RetryActionView;
import com.bralevo.unified.webview.WebViewControllerPresenter;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the web-based login flow, where the page drives the login through htcmd commands.
 */
public interface WebLoginContract {

    interface Model extends BaseLoginContract.Model, CommandHost {

        /**
         * Suspending getter for Java callers: it returns the URL directly or a suspension marker
         * and later resumes the continuation.
         */
        @Nullable
        Object getUrl(@NotNull Continuation<? super String> continuation);

        /**
         * Forbidden and allowed are separate flags, so both can be false when no biometrics policy
         * decides either way.
         */
        boolean getBiometricsForbidden();

        boolean getBiometricsAllowed();

        boolean isLoginWithCookies();

        void applyLoginWithCookies();

        /**
         * Tells the view whether htcmd commands should be subject to a timeout.
         */
        boolean htcmdTimeoutEnabled();

        /**
         * Lets the model know the app went to the background so it can adjust pending work.
         */
        void setAppInBackground(boolean appInBackground);

        void setBiometricsPolicy(@NotNull BiometricsPolicy biometricsPolicy);

    }

    interface Presenter extends BaseLoginContract.Presenter, WebViewControllerPresenter, RetryActionView {

        void onErrorButtonOkClicked();
    }

    interface View extends BaseWebLoginView, BiometricsHelper.BiometricsDialogsView {

        void showWebBiometricsLoginDialog();

        void dismissBiometricsDialog();

        void onHtcmd(@NotNull String htcmd);

        void onMitIdAuthHandler(@NotNull String redirectMode);

        void showRetryView();

        /**
         * Static bridges forwarding to the base login handlers, matching the native login view.
         */
        final class DefaultImpls {
            public static void acceptTermsAndConditions(@NotNull View view, boolean accepted) {
                BaseLoginContract.TermsAndConditionsResultHandlerView.DefaultImpls.acceptTermsAndConditions(view, accepted);
            }

            public static void setFitToPlay(@NotNull View view, boolean fitToPlay) {
                BaseLoginContract.FitToPlayResultHandlerView.DefaultImpls.setFitToPlay(view, fitToPlay);
            }
        }
    }

}
