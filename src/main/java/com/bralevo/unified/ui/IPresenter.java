/*
 * Declares a screen presenter that receives an INavigator through attachNavigator, and takes
 * lifecycle callbacks plus content-up and search-click events.
 */
package com.bralevo.unified.ui;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPresenter {

    void attachNavigator(@NotNull INavigator navigator);

    void onActivityCreated(@Nullable Bundle savedInstanceState);

    void onContentUp();

    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();

    void onSearchClicked();

    void onStart();

    void onStop();

    void onViewCreated();
}
