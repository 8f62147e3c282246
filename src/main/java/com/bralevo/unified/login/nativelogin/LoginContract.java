/*
 * LoginContract is the view-presenter contract for the native login screen. The presenter receives
 * user input: credentials with the remember-me flag, the biometric toggle, registration,
 * forgot-password, Facebook login and the yes/no answers on the account-check screen. It drives
 * the View through the username setter, per-field error text, password clearing, toggle state and
 * screen switches. Both interfaces also inherit the header and base-login contracts, so an
 * implementer must supply those members as well.
 */
package com.bralevo.unified.login.nativelogin;

import android.app.Activity;

import com.bralevo.unified.header.HeaderContract;
import com.bralevo.unified.login.BaseLoginContract;
import com.bralevo.unified.login.biometrics.BiometricsHelper;
import com.bralevo.unified.ui.IView;

import org.jetbrains.annotations.NotNull;

public interface LoginContract {
    interface View extends IView, BaseLoginContract.View, BiometricsHelper.BiometricsDialogsView {
        void setUserName(@NotNull String username);

        void showUserNameError(@NotNull String errorText);

        void showPasswordError(@NotNull String errorText);

        void clearPassword();

        void setRememberMeOption(boolean isRememberMe);

        void showAccountCheckScreen();

        void showFitToPlayError();

        void setBiometricLoginSwitch(boolean isSelected);

        /**
         * These are static forwarders for the inherited default methods. They delegate to the base
         * contract's own DefaultImpls, so a Java implementer of View can call them instead of
         * rewriting that behaviour.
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

    interface Presenter extends HeaderContract.Presenter, BaseLoginContract.Presenter {

        void registrationButtonClicked();

        void forgotPasswordButtonClicked(@NotNull String username);

        void rememberMeOptionChanged(boolean isRememberMeSelected);

        void login(@NotNull String username, @NotNull String password, boolean isRememberMe);

        void loginViaFbClicked(@NotNull Activity activity);

        void accountCheckYesClicked(@NotNull Activity activity);

        void accountCheckNoClicked();

        void biometricLoginOptionChanged(boolean enabled);
    }
}
