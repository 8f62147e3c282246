/*
 * Callback that receives a WheelView.ItemState and the item's bounds Rect. It returns nothing, so
 * any effect comes through its arguments or other state.
 */
package com.bralevo.unified.game.gameswheel.view.transformer;

import android.graphics.Rect;

import com.bralevo.unified.game.gameswheel.view.WheelView;

import org.jetbrains.annotations.NotNull;

public interface WheelItemTransformer {
	void transform(@NotNull WheelView.ItemState itemState, @NotNull Rect bounds);
}
