/*
 * Presenter and view contract for one screen: the presenter takes setup input, a chosen Region and
 * a move-on request, and the view shows loading, lists regions keyed to Boolean flags, opens a
 * region or closes.
 */
package com.bralevo.singleapp;

import android.content.Context;
import android.location.Location;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SingleAppContract {
    interface Presenter {
        void setup(@NotNull Context context, @Nullable Location userLocation, boolean cameraAccessGranted);

        void selectRegion(@NotNull Region region);

        void nextScreen();
    }

    interface View {
        void setLoadingViewVisibility(boolean isLoading);

        /**
         * Follows the Kotlin suspend form: the outcome arrives through the Continuation, and the
         * returned Object is either the result or a suspension marker.
         */
        @Nullable
        Object openRegion(@NotNull Region region, @NotNull Continuation<? super Unit> continuation);

        void closeScreen();

        void showRegions(@NotNull Map<Region, Boolean> allRegions);

        void showRegions(@NotNull Map<Region, Boolean> allRegions, boolean needNotify);
    }
}
