/*
 * Contract for a game loading screen view. It covers determinate or indeterminate progress,
 * download and launch progress, visibility, game name, licence text and icon, and an optional
 * close listener. It also has resume, pause and configuration-change hooks that the host forwards.
 */
package com.bralevo.unified.commons.game;

import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IGameLoadingScreenView {

    /**
     * STYLE_WATERMARK appears here and in StyleConstants with the same text, so a change must
     * update both.
     */
    @NotNull
    String STYLE_WATERMARK = "imageview:watermark";

    @NotNull
    StyleConstants StyleConstants = new StyleConstants();

    void setIndeterminate(boolean value);

    void setProgress(int value);

    void hide(boolean leaveSplash);

    void hide();

    void show();

    void setScaleFactor(float scaleFactor);

    void setLicenseText(@NotNull String licenseText);

    void setGameName(@NotNull CharSequence value);

    void setGame(@NotNull String value);

    void setGameLicenseIcon(int value);

    void setGameDownloadProgress(int value);

    void setGameLaunchProgress(int value);

    /**
     * Accepts null, so a caller can pass no listener.
     */
    void setGameLoadingScreenListener(@Nullable GameLoadingScreenListener value);

    void setProgressVisibility(boolean value);

    boolean isVisible();

    void setVisible(boolean visible);

    void onConfigurationChangedPublic(@NotNull Configuration newConfig);

    void onResume();

    void onPause();

    /**
     * The default does nothing, so implementations without a close button need not override it.
     */
    default void hideCloseButton() {

    }

    /**
     * All of its members are static; the instance held in the interface field exists only as a
     * holder.
     */
    final class StyleConstants {
        @NotNull
        public static final String STYLE_WATERMARK = "imageview:watermark";

        public StyleConstants() {
        }
    }
}
