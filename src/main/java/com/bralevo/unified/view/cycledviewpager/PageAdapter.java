package com.bralevo.unified.view.cycledviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface PageAdapter {

    /**
     * @return count of pages.
     */
    int getPageCount();

    /**
     * Creates and returns the view from the provided parent at a specified position.
     * @param context the applicable context.
     * @param parent the parent that hosts the created view.
     * @param position the position of the page to be created.
     * @return the created page.
     */
    @NotNull
    View createPage(@NotNull Context context,
                    @NotNull ViewGroup parent, int position);

    /**
     * Invoked when the page at the given position is shown.
     * @param position the position of the shown page.
     */
    void pageShowed(int position);
}
