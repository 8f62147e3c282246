/*
 * Reports a category tab chosen by position and exposes the currently selected tab.
 */
package com.bralevo.unified.bingo;

public interface CategorySelectListener {
    void onCategorySelect(int position);
    int getSelectedTabPos();
}
