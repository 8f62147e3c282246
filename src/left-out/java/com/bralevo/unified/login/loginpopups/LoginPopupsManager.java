package com.bralevo.unified.login.loginpopups;

import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.bralevo.middle.userservice.LoginEvent;
import com.bralevo.unified.login.biometrics.BiometricsHelper;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lifecycle-aware manager for post-login popups; extras passed to the button callback may be null.
 */
public interface LoginPopupsManager extends LifecycleObserver {
    boolean getShowLoginAfterLogout();

    void injectBiometricsHelper(@NotNull BiometricsHelper biometricsHelper);

    @NotNull
    Flow<Pair<String, String>> launchGameListener();

    void onLoginPopupButtonPressed(int requestCode, int button, @Nullable Bundle extras);

    void onSaveInstanceState(@NotNull Bundle bundle);

    void processLogin(@NotNull LoginEvent loginEvent);

    void resetBiometricsHelper();

    void setShowLoginAfterLogout(boolean showLoginAfterLogout);
}
