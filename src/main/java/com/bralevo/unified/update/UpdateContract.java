/*
 * Groups the navigator, presenter and view interfaces of an update screen in a holder class that
 * has a shared INSTANCE. The view shows a forced or optional update, download progress or an
 * error. The presenter takes back, continue and download events and pause and resume.
 */
package com.bralevo.unified.update;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UpdateContract {

    public static final int $stable = 0;

    @NotNull
    public static final UpdateContract INSTANCE = new UpdateContract(0);

    public UpdateContract() {
    }

    // The argument is ignored
    public UpdateContract(int unused) {
    }

    public interface Navigator {

        void navigateBack();

        void navigateToGooglePlayAppPage();

        /**
         * Unlike navigateToGooglePlayAppPage, this method receives its target as a URL string.
         */
        void navigateToGooglePlayExternalPage(@NotNull String externalUrl);
    }

    public interface Presenter {

        void onBackPressed();

        void onContinueClicked();

        void onDownloadClicked();

        void onPause();

        void onResume();
    }

    public interface View {

        void setUpdateDownloadProgress(int downloadProgress);

        void showError();

        void showForceUpdate();

        void showOptionalUpdate();

        void showUpdateDownloadProgress();
    }
}
