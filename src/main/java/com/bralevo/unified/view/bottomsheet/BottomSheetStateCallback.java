/*
 * Tells a listener when a bottom sheet expands or collapses.
 */
package com.bralevo.unified.view.bottomsheet;

public interface BottomSheetStateCallback {
    void onBottomSheetExpanded();
    void onBottomSheetCollapsed();
}
