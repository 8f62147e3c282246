/*
 * Adds an optional horizontals updater to the base updater. Subclasses decide when to delegate to
 * it, and a null value leaves them to fill sections themselves.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

abstract class GamesContentUpdaterWithHorizontals(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    val horizontalsGamesContentUpdater: BaseGamesContentUpdater?
) : BaseGamesContentUpdater(middle, adapter)
