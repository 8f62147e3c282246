/*
 * Supplies a margin of 8 on every side, applied to the search list's RecyclerView.
 */
package com.bralevo.unified.inappsearch

import com.bralevo.middle.model.config.lobby.style.MarginsStyle

class SearchMargins : MarginsStyle {
    override var marginTop: Int? = 8
    override var marginBottom: Int? = 8
    override var marginRight: Int? = 8
    override var marginLeft: Int? = 8
}
