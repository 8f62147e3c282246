/*
 * Contract between the dropdown dialog's view and its presenter. The view forwards its creation,
 * button clicks, close and dismissal to the Presenter's on-methods. The Presenter drives the View
 * back by pushing game lines, jackpot text, installed or uninstalled state, favourite state and
 * style, and by asking it to dismiss.
 */
package com.bralevo.unified.dialogs.dropdown;

import com.bralevo.middle.model.config.lobby.style.Style;

import org.jetbrains.annotations.NotNull;

public interface DropDownContract {
    interface Presenter {

        void onViewCreated();

        void onInstallClick();

        void onPlayForFunClick();

        void onPlayForRealClick();

        void onGameInfoClick();

        void onFavoritesClick();

        void onCloseClick();

        void onDismiss();
    }

    interface View {

        void showGameLines(@NotNull String lines);

        void showGameJackpot(@NotNull String jackpot);

        void switchToInstalledView(boolean isFavorite);

        void switchToUninstalledView();

        void applyStyle(@NotNull Style style);

        void setFavourite(boolean isFavorite, @NotNull Style style);

        void dismissDialog();
    }
}
