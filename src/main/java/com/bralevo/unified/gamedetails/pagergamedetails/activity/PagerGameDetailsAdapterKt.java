/*
 * Timing constants for the game details pager adapter, plus progress values that run from 0.0 when
 * collapsed to 1.0 when expanded.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity;

public final class PagerGameDetailsAdapterKt {
   public static final long ANIMATION_DOTS_DURATION = 4000L;
   public static final long ANIMATION_DURATION = 250L;
   public static final float EXPANDED_PROGRESS_STATE = 1.0F;
   public static final float COLLAPSED_PROGRESS_STATE = 0.0F;
}
