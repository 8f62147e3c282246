/*
 * Creates a new GameListHolderForPagerGameDetails on every invocation, and no instance is kept
 * between calls.
 */
package com.bralevo.middle

import com.bralevo.middle.model.GameListHolderForPagerGameDetails

class MiddleLayerExternalSyntheticLambda32() : () -> GameListHolderForPagerGameDetails {
  /**
   * The Int argument is ignored.
   */
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

  public override fun invoke(): GameListHolderForPagerGameDetails =
      GameListHolderForPagerGameDetails()
}
