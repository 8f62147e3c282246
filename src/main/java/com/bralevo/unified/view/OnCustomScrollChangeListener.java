/*
 * Callback that receives a vertical scroll position as a single int.
 */
package com.bralevo.unified.view;

public interface OnCustomScrollChangeListener {
    void onScrollChange(int scrollY);
}
