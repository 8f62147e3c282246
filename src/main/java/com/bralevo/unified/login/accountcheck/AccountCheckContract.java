/*
 * Groups the interfaces of an account-check screen. Presenter adds yes and no handlers to the
 * header presenter, TargetNavigator declares parallel yes and no callbacks, and View adds nothing
 * to IView.
 */
package com.bralevo.unified.login.accountcheck;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bralevo.unified.header.HeaderContract;
import com.bralevo.unified.ui.IView;

@StabilityInferred(parameters = 1)
public final class AccountCheckContract {
    public static final int $stable = 0;

    public interface Presenter extends HeaderContract.Presenter {
        void noClicked();

        void yesClicked();
    }

    public interface TargetNavigator {
        void accountCheckNoClicked();

        void accountCheckYesClicked();
    }

    public interface View extends IView {
    }
}
