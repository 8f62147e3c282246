/*
 * Supplies the FragmentManager and the container view id in which popup fragments are placed.
 */
package com.bralevo.unified.commons.dialogs;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

public interface PopupContainerProvider {

    @NotNull
    FragmentManager provideFragmentManager();

    @IdRes
    int getPopupFragmentContainerId();

}
