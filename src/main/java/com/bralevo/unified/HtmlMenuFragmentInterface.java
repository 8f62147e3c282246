/*
 * Contract for a fragment that hosts a menu. It handles item clicks with either a reload flag or
 * an explicit URL and exposes the Fragment itself.
 */
package com.bralevo.unified;

import androidx.fragment.app.Fragment;

import com.bralevo.unified.commons.menu.Action;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HtmlMenuFragmentInterface {
    void onMenuItemClick(@NotNull Action action, boolean shouldReload);

    void onMenuItemClick(@NotNull Action action, @Nullable String url);

    @NotNull
    Fragment getFragment();
}
