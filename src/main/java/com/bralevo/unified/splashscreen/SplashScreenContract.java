/*
 * Groups three interfaces that split the splash screen into view, presenter and navigator roles.
 * The view declares what can be displayed or requested from the user, the presenter declares entry
 * points for clicks, permission and location results and lifecycle events, and the navigator
 * declares the screen transitions and app closing.
 */
package com.bralevo.unified.splashscreen;

import android.content.Intent;
import android.location.Location;

import com.bralevo.middle.location.strategy.LocationNotEnabledException;
import com.bralevo.middle.model.config.lobby.style.Style;
import com.bralevo.singleapp.Region;
import com.bralevo.unified.commons.model.LobbyGameInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashScreenContract {
    /**
     * Display-side operations, mostly error and status screens plus permission requests; startApp
     * is the only member returning a value, a boolean, so its caller can react to the outcome.
     */
    public interface View {
        void showLoadingScreen(boolean show);
        void showPleaseUpdateYourLocationSettings();
        void showRetry(@Nullable String message);
        void requestLocationPermissions();
        void showPermissionsDenied();
        void requestInstallerPermissions();
        void closeApp();
        void showLocationNotEnabled(@NotNull LocationNotEnabledException e);
        void showCannotConnectToServerError();
        void removeApp();
        void showCannotDetectLocation();
        void updateLogo(@Nullable Style style);
        void showBlockedCountry();
        void showNoInternetError();
        void showAutoRemovalDialog(@NotNull List<LobbyGameInfo> gamesForRemoval);
        boolean startApp(@NotNull String packageName);
        void showNativeMaintenance();
        void showUnknownCountry();
        void showRootedDevice();
    }

    /**
     * Inputs driven by the view: user clicks, permission and location results, returning from the
     * update screen, and the activity lifecycle calls onPause, onResume and onNewIntent.
     */
    public interface Presenter {
        void updateLoadingView();
        void retryClicked();
        void locationPermissionResult(boolean success);
        void installerPermissionResult(boolean success);
        void onLocationResolved(boolean success);
        void navigateToNextScreen();
        void goToSettingsClicked();
        void navigateToSingleAppSelector();
        void removeGames(@NotNull List<LobbyGameInfo> gamesListToRemove);
        void onPause();
        void onResume();
        void onNewIntent(@NotNull Intent intent);
        void onAppSettingsClicked();
        void onBackPressed();
        void onBackFromUpdateScreen(boolean success);
    }

    /**
     * Transition targets; navigateToMainScreen takes the Intent to forward plus a flag for showing
     * login on start, while the single-app targets take either an optional Location or a Region.
     */
    public interface Navigator {
        void navigateToMaintenancePage(@NotNull String message);
        void navigateToMainScreen(@NotNull Intent intent, boolean showLoginOnStart);
        void navigateToUpdateScreen(boolean success, boolean upsale);
        void navigateToLanguageSelector();
        void navigateToSingleAppChooser(@Nullable Location location);
        void navigateToSingleAppRegion(@NotNull Region region);
        void navigateToApplicationInfo();
        void navigateToSettings();
        void closeApplication();
    }
}
