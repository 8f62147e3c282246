/*
 * Callback that receives a drawable and the WheelView.ItemState it belongs to. Its void return
 * means any effect comes through changing the drawable or other state.
 */
package com.bralevo.unified.game.gameswheel.view.transformer;

import android.graphics.drawable.Drawable;

import com.bralevo.unified.game.gameswheel.view.WheelView;

import org.jetbrains.annotations.NotNull;

public interface WheelSelectionTransformer {
	void transform(@NotNull Drawable drawable, @NotNull WheelView.ItemState itemState);
}
