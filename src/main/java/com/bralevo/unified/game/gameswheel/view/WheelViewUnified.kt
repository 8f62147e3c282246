package com.bralevo.unified.game.gameswheel.view

import android.content.Context
import android.util.AttributeSet

/** The wheel as the unified lobby's game runner lays it out (view_multiple_games_wheel). */
class WheelViewUnified @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView(context, attrs)
