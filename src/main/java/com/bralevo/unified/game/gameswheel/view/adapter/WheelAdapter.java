/*
 * Gives a wheel its item count and a drawable for each index, where a drawable may be null.
 */
package com.bralevo.unified.game.gameswheel.view.adapter;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public interface WheelAdapter {
	int getCount();
	
	@Nullable
	Drawable getDrawable(int index);
}
