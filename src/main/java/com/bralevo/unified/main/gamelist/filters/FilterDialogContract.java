/*
 * Defines the view and presenter roles of a filter dialog, where filters are content rules grouped
 * under section keys and each rule carries an active flag. The presenter receives lifecycle,
 * apply, dismiss, reset and per-filter toggle events. The view is pushed filter state at three
 * levels of detail, plus games-count, reset and exit controls.
 */
package com.bralevo.unified.main.gamelist.filters;

import com.bralevo.middle.model.config.lobby.ContentRule;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface FilterDialogContract {
    interface View {
        /**
         * The three overloads set state for one rule, for one whole section, or for every section
         * at once.
         */
        void setFilterState(@NotNull String sectionKey, @NotNull ContentRule filter, boolean isActive);

        void setFilterState(@NotNull String sectionKey, @NotNull Map<ContentRule, Boolean> state);

        void setFilterState(@NotNull Map<String, ? extends Map<ContentRule, Boolean>> state);

        void allowExit(boolean allow);

        void showGamesCount(int filteredGamesCount);

        void hideGamesCount();

        void disableReset(boolean disable);

        void disableExit(boolean disable);
    }


    interface Presenter {
        void onViewCreated();

        void onResume();

        void onPause();

        void onApply();

        /**
         * The flag tells a hardware dismiss apart from other dismiss paths.
         */
        void onDismiss(boolean isHardwareDismiss);

        void reset();

        boolean onFilterStateChanged(@NotNull String sectionKey, @NotNull ContentRule contentRule);

        void onConfigurationChanged();

        @NotNull
        String getFilterName(@NotNull String sectionKey, @NotNull String frontEndName);

        @NotNull
        String getSectionType(@NotNull String sectionKey);
    }
}
