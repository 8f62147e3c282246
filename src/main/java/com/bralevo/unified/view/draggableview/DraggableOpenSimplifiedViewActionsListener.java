/*
 * Single click callback, with no arguments, for a draggable view's listener.
 */
package com.bralevo.unified.view.draggableview;

public interface DraggableOpenSimplifiedViewActionsListener {
    void onClick();
}
