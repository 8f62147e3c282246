package com.bralevo.unified.recycler

import android.content.Context

/**
 * Section consisting of a single full-width row; the holder binds itself.
 */
abstract class SingleRowSection<VH : BaseViewHolder>(context: Context) : AbstractSection<VH>(context) {

    /**
     * The extra value is discarded; both constructors build the same section.
     */
    constructor(context: Context, value: Int) : this(context)

    override fun spanSize(): Int = 1

    override val itemCount: Int = 1

    override fun singleLine() = true

    override fun bindViewHolder(viewHolder: VH, position: Int) {
        // The position is ignored because the section always has exactly one row.
        viewHolder.bind()
    }
}
