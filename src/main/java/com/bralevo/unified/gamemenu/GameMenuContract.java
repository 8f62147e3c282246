/*
 * Declares the game menu contract. Model and Presenter declare no members. View receives styles,
 * item lists and a state provider. ItemsStateProvider answers queries about sound, money, server
 * time, golden chip and free-spin counts, and left-hand mode.
 */
package com.bralevo.unified.gamemenu;

import com.bralevo.middle.model.config.lobby.style.Style;
import com.bralevo.middle.model.menu.MenuItemWrapperStyle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GameMenuContract {

    interface Model {
    }

    interface Presenter {
    }

    interface View {
        void setMenuItemsStateProvider(@NotNull ItemsStateProvider itemsStateProvider);

        void adjustAppearance();

        void applyMenuStyle(@Nullable Style mainStyle, @Nullable Style topStyle, @Nullable Style middleStyle, @Nullable Style footerStyle);

        void showTopMenu(@NotNull List<? extends MenuItemWrapperStyle> items);

        void showMiddleMenu(@NotNull List<? extends MenuItemWrapperStyle> items);

        void showFooter(@Nullable Style footerStyle);
    }

    /**
     * The View receives an instance of this through setMenuItemsStateProvider, whose parameter is
     * annotated not-null.
     */
    interface ItemsStateProvider {
        boolean isSoundEnabled();
        boolean hasMoneyToBring();
        boolean isServerTimeEnabled();
        int getGoldenChipsCount();
        int getFreeSpinsCount();
        boolean isLeftHandMode();
    }
}
