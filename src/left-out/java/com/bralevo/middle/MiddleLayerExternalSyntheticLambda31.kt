/*
 * Creates a fresh SortFiltersSectionStateImpl with its no-argument constructor each time it is
 * invoked.
 */
package com.bralevo.middle

import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionStateImpl

class MiddleLayerExternalSyntheticLambda31() : () -> SortFiltersSectionStateImpl {
  /**
   * The Int argument is ignored.
   */
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

  public override fun invoke(): SortFiltersSectionStateImpl = SortFiltersSectionStateImpl()
}
