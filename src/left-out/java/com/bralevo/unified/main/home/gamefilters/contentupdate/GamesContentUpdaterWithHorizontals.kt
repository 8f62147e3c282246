/*
 * Adds an optional horizontals updater, which subclasses pass the list to when no category is
 * selected.
 */
package com.bralevo.unified.main.home.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

abstract class GamesContentUpdaterWithHorizontals(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    val horizontalsGamesContentUpdater: HorizontalsGamesContentUpdater?
) : BaseGamesContentUpdater(middle, adapter)
