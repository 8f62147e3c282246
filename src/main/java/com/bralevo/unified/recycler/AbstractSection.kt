/*
 * Base list section that holds a view-type id, tag, sticky flag and span size.
 * notifyDataSetChanged passes an optional DiffUtil result to every Section.Observer registered on
 * its ViewTypeObservable.
 */
package com.bralevo.unified.recycler

import android.content.Context
import android.database.Observable
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection

@StabilityInferred(parameters = 0)
abstract class AbstractSection<VH : BaseViewHolder>(
    val context: Context
) : Section<VH> {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    private var observer: Section.Observer? = null

    private val observable = ViewTypeObservable()

    override var sectionViewTypeId = -1

    override var tag: String? = null

    override var isSticky: Boolean = false;

    fun notifyDataSetChanged(diffResult: DiffUtil.DiffResult? = null) {
        observable.notifyDataSetChanged(diffResult)
    }

    override fun registerObserver(observer: Section.Observer) {
        // This skips re-adding the observer it last stored, since android.database.Observable
        // throws on a duplicate registration. Only the latest observer is stored, so
        // re-registering an earlier one still reaches the underlying list.
        if (this.observer !== observer) {
            observable.registerObserver(observer)
            this.observer = observer
        }
    }

    /**
     * True only for HorizontalGamesSection instances, which ConcatSpanSizeLookup then stretches
     * across the full grid width.
     */
    override fun singleLine() = (this is HorizontalGamesSection);

    var spanSize = 0

    override fun spanSize() = spanSize

    override fun unRegisterObserver(observer: Section.Observer) {
        observable.unregisterObserver(observer)
        this.observer = null
    }

    class ViewTypeObservable : Observable<Section.Observer>() {
        fun notifyDataSetChanged(diffResult: DiffUtil.DiffResult? = null) {
            for (observer in mObservers) {
                observer.onDataSetChanged(diffResult)
            }
        }
    }
}
