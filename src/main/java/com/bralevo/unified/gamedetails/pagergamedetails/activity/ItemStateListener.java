/*
 * Callbacks from a pager of game detail items: view holders attaching to and detaching from the
 * window, item state changes, transition progress and jumps to an index.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity;

import org.jetbrains.annotations.NotNull;

public interface ItemStateListener {
   void onViewAttachedToWindow(@NotNull PagerGameDetailsAdapter.GameViewHolder viewHolder);

   void onViewDetachedFromWindow(@NotNull PagerGameDetailsAdapter.GameViewHolder gameViewHolder);

   void onItemStateChange(@NotNull ItemState itemState);

   void onTransitionChange(float progress);

   void onGoToItem(int index);
}
