/*
 * View and presenter roles of a sorting dialog whose options are string keys mapped to booleans.
 * The presenter handles lifecycle, apply, dismiss and per-key toggles, and the view receives full
 * or updated sorting maps.
 */
package com.bralevo.unified.main.gamelist.sort;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface OrderDialogContract {
    interface View {
        void showSorting(@NotNull Map<String, Boolean> sorting);

        void updateSorting(@NotNull Map<String, Boolean> sorting);

        void disableExit(boolean disable);
    }


    interface Presenter {
        void onViewCreated();

        void onApply();

        void onDismiss(boolean isHardwareDismiss);

        void onSortingStateChanged(@NotNull String sortKey);

        void onConfigurationChanged();
    }
}
