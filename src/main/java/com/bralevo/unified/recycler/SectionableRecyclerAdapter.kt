/*
 * Flattens an ordered list of sections into one RecyclerView item list, with each section owning a
 * run of consecutive absolute positions. Every added section gets a fresh view type id from a
 * counter and is subscribed to a shared observer that recounts items and refreshes the whole list
 * when the section reports a change. recalculateItemCount rebuilds the prefix array of section
 * starts, which getItemCount, getItemViewType, binding and position lookups all read, so each
 * change to the section list calls it before notifying. Saved holder states are kept per view
 * type, written on recycle and on detach, reapplied on bind, and exported as a Bundle that the
 * constructor reads back.
 */
package com.bralevo.unified.recycler

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.openedcategory.fixedcolumns.CategoryTitleSection
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.recycler.sticky.StickyAdapter
import com.bralevo.unified.recycler.stickyheaders.exposed.StickyHeaderHandler
import com.bralevo.unified.utils.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmOverloads
import kotlin.reflect.KClass

/**
 * Custom adapter which operates with sections.
 */
class SectionableRecyclerAdapter(
    private val itemLayouter: ItemLayouter<*>?,
    stateSnapshot: Parcelable?
) : StickyAdapter<BaseViewHolder>(), StickyHeaderHandler, RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Cached total of all section item counts; only recalculateItemCount changes it.
     */
    private var itemCount = 0
    private val sections = ArrayList<Section<out BaseViewHolder>>()
    /**
     * Holds the absolute position of the first item of each section. For example, sections with 3,
     * 0 and 5 items give [0, 3, 3] and a total of 8.
     */
    private var sectionsBegins = intArrayOf(0)
    /**
     * incrementAndGet hands out ids from 1 upward and never reuses them, even after a section is
     * removed, so each added section has its own view type.
     */
    private val sectionIdGenerator = AtomicInteger()
    /**
     * All sections share this one observer, which ignores the diff result and always does a full
     * recount and refresh.
     */
    private val viewTypesObserver = object : Section.Observer {
        override fun onDataSetChanged(result: DiffUtil.DiffResult?) {
            recalculateItemCount()
            notifyDataSetChanged()
        }
    }
    /**
     * Keyed by view type. Because a new adapter hands out ids from 1 again, restored states attach
     * to sections added in the same order.
     */
    private var sectionStates: SparseArray<Parcelable>?

    init {
        // Only a Bundle made by saveInstanceState carries states. Null or any other Parcelable
        // leaves the map empty.
        val state = stateSnapshot as? Bundle
        sectionStates = state?.getSparseParcelableArray<Parcelable>(KEY_SECTIONS_STATE)
        if (sectionStates == null) {
            sectionStates = SparseArray()
        }
    }

    /**
     * Builds the adapter without an item layouter, so binding skips the layout step.
     */
    constructor(parcelable: Parcelable?) : this(null, parcelable)

    /**
     * Add section to the bottom of adapter.
     */
    @JvmOverloads
    fun addSection(section: Section<out BaseViewHolder>, sticky: Boolean = false) {
        // The new section goes at the end, so its first item sits at the old total. For example,
        // with 10 items and a section of 4, positions 10 to 13 are reported as inserted.
        val oldItemCount = itemCount
        sections.add(section)
        section.isSticky = sticky
        // This id is also the view type of every item in the section.
        section.sectionViewTypeId = sectionIdGenerator.incrementAndGet()
        section.registerObserver(viewTypesObserver)
        recalculateItemCount()
        notifyItemRangeInserted(oldItemCount, section.itemCount)
    }

    /**
     * Add section after the sort filters section, or to the bottom of adapter if there is none.
     */
    fun addSectionAfterSortFilterSection(
        section: Section<out BaseViewHolder>,
        sortFilterShiftNumber: Int = 0,
        sticky: Boolean = false
    ) {
        val sortFiltersSection = findSection(ExtendedSortFiltersSection::class)
        // Null when no sort filters section is present.
        val index = sortFiltersSection?.let { sections.indexOf(it) }

        if (index != null) {
            // sortFilterShiftNumber skips that many sections after the filters section. For
            // example, filters at index 2 and a shift of 1 insert at index 4.
            sections.add(index + sortFilterShiftNumber + 1, section)
        } else {
            sections.add(section)
        }
        section.isSticky = sticky
        section.sectionViewTypeId = sectionIdGenerator.incrementAndGet()
        section.registerObserver(viewTypesObserver)
        recalculateItemCount()
        // The range starts at the absolute start of the new section, wherever it was inserted.
        notifyItemRangeInserted(getSectionPosition(section), section.itemCount)
    }

    /**
     * Add section before footer
     */
    fun addSectionBeforeFooter(
        section: Section<out BaseViewHolder>,
        sticky: Boolean = false
    ) {
        val footer = findSection(FooterSection::class)
        val index = footer?.let { sections.indexOf(it) }

        // Without a footer the section is appended. With one, it takes the footer's index and
        // pushes the footer down.
        val insertIndex = (index ?: sections.size).coerceIn(0, sections.size)
        sections.add(insertIndex, section)

        section.isSticky = sticky
        section.sectionViewTypeId = sectionIdGenerator.incrementAndGet()
        section.registerObserver(viewTypesObserver)

        recalculateItemCount()
        // insertIndex is a section index, so the item position is taken from the section start.
        notifyItemRangeInserted(getSectionPosition(section), section.itemCount)
    }


    /**
     * Add section to the top of adapter.
     */
    fun addTopSection(section: Section<out BaseViewHolder>, sticky: Boolean = false) {
        // Inserting at index 0 moves every existing position, so the whole list is refreshed
        // instead of reporting a range.
        sections.add(0, section)
        section.isSticky = sticky
        section.sectionViewTypeId = sectionIdGenerator.incrementAndGet()
        section.registerObserver(viewTypesObserver)
        recalculateItemCount()
        notifyDataSetChanged()
    }

    /**
     * Clear all sections from adapter.
     */
    fun clearSections() {
        // Unregistering stops removed sections from triggering refreshes of this adapter.
        for (section in sections) {
            section.unRegisterObserver(viewTypesObserver)
        }
        sections.clear()
        recalculateItemCount()
        notifyDataSetChanged()
    }

    /**
     * This method return relative [position] inside a section, which is located on the [sectionIndex]
     */
    fun convertAbsolutePositionToDataSource(sectionIndex: Int, position: Int): Int {
        // With starts [0, 3, 3], section index 2 and absolute position 5 give relative position 2.
        return position - sectionsBegins[sectionIndex]
    }

    /**
     * The lists are copied before filtering, so the results don't change when sections change
     * later.
     */
    fun findGameSection(): List<GamesSection> = sections.toList().filterIsInstance<GamesSection>()
    fun findHorizontalGameSection(): List<HorizontalGamesSection> =
        sections.toList().filterIsInstance<HorizontalGamesSection>()

    fun findGameSection(filterId: String): List<GamesSection> =
        findGameSection().filter { it.filterId == filterId }

    /**
     * Add section only if no section of the same class exists in adapter.
     */
    fun addIfDoNotExist(section: Section<out BaseViewHolder>, sticky: Boolean = false) {
        // The check uses the exact runtime class, so an instance of a subclass does not count as a
        // match.
        if (findSection(section::class) == null) {
            addSection(section, sticky)
        }
    }

    fun addNewLine(context: Context?) {
        // A null context throws at the !! before any section is added.
        addSection(NewLineSection(context!!))
    }

    /**
     * Try to find section by class, returns null if class not found
     */
    fun findSection(kClass: KClass<out Section<*>>): Section<*>? {
        // Matches the exact class only and returns the first match in section order.
        return sections.toList().firstOrNull { it::class == kClass }
    }

    /**
     * Notify that the game item with the given id changed and needs to be updated at the view level
     *
     * @param gameId - game id
     *
     */
    fun forceUpdateGameItemById(gameId: String) {
        // Counts the items of preceding sections to get the absolute position. Only the first item
        // with a matching id is notified, and the non-empty payload still leads to a full bind.
        var rootPosition = 0
        sections.toList().forEach { section ->
            if (section is GamesSection) {
                section.items.forEach {
                    if (it.id == gameId) {
                        notifyItemChanged(rootPosition, listOf(""))
                        return
                    }
                    rootPosition++
                }
            } else {
                rootPosition += section.itemCount
            }
        }
    }

    override fun getAdapterData(): List<out Section<out BaseViewHolder>> {
        return sections
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * All items of one section share the section's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return getSectionForPosition(position).sectionViewTypeId
    }

    fun getSectionCount() = sections.size

    fun getSectionForPosition(position: Int): Section<*> {
        // Returns the first non-empty section whose range ends after the position. With starts [0,
        // 3, 3] and counts 3, 0, 5, position 2 gives section 0. Position 3 matches no range in the
        // loop and falls through to the last section.
        for (i in 0 until sectionsBegins.size - 1) {
            if (position < sectionsBegins[i + 1] && sections[i].itemCount > 0) {
                return sections[i]
            }
        }
        return sections[sectionsBegins.size - 1]
    }

    fun getSectionPosition(section: Section<out BaseViewHolder>): Int {
        val index = sections.indexOf(section)
        // Returns -1 when the section is not in the adapter.
        return if (index >= 0) sectionsBegins[index] else index
    }

    override fun getSectionState(viewType: Int): Parcelable {
        return sectionStates!![viewType]
    }

    fun getSections(): List<Section<*>> {
        return sections
    }

    /**
     * Find the view holder at the index of the first sticky section
     */
    fun getViewHolderForFirstAvailableStickyView(recyclerView: RecyclerView): RecyclerView.ViewHolder? {
        // The absolute start of the first sticky section is used as the layout position.
        val position = sections.firstOrNull { it.isSticky }?.let { getSectionPosition(it) } ?: -1
        // When no section is sticky, -1 is passed as the layout position.
        return recyclerView.findViewHolderForLayoutPosition(position)
    }

    /**
     * Find stickyView (Header)
     *
     * @param recyclerView
     * @param viewType
     * @return RecyclerView.ViewHolder
     */
    fun getViewHolderForStickyView(recyclerView: RecyclerView, viewType: Int): NestedRecyclerViewHolder? {
        // Only attached children are searched, and the first nested holder of that view type is
        // returned.
        for (index in 0 until recyclerView.getChildCount()) {
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as BaseViewHolder
            if (viewHolder.itemViewType == viewType &&
                viewHolder is NestedRecyclerViewHolder
            ) {
                return viewHolder
            }
        }
        return null
    }

    /**
     * Checks that the game section is the first in the list
     */
    fun isGameSectionFirstInTheList(section: Section<out BaseViewHolder>): Boolean {
        // A section that is not in the adapter counts as not first. Otherwise it counts as first
        // when it is at index 0 or follows a section that is neither a games nor a title section.
        val sectionIndex = sections.indexOf(section)

        return when {
            sectionIndex < 0 -> {
                false
            }
            sectionIndex == 0 -> {
                true
            }
            else -> {
                sections[sectionIndex - 1].let { prevSection ->
                    !(prevSection is GamesSection || prevSection is CategoryTitleSection)
                }
            }
        }
    }

    /**
     * Check if item is a start of a section
     *
     * @param position item position
     */
    fun isSectionBegin(position: Int): Boolean {
        // True when the position equals the start of the section that holds it.
        return convertAbsolutePositionToDataSource(sections.indexOf(getSectionForPosition(position)), position) == 0
    }

    /**
     * Find game position for game and filter id
     *
     * @param filterId
     * @param gameId
     * @return
     */
    fun itemPosition(filterId: String, gameId: String): Int? {
        // The special filter value selects the first games section whatever its filter id.
        val (sourceCategoryId, searchGameId) = if (filterId == "INITIAL_FILTER_CATEGORY_SELECTED") {
            findGameSection() to gameId
        } else {
            findGameSection(filterId) to gameId
        }
        val section: GamesSection = sourceCategoryId.firstOrNull() ?: return null
        val sectionIndex = sections.indexOf(section).takeIf { it != -1 } ?: return null
        val gameIndex: Int = section.gameIndexById(searchGameId)
        // The start is summed from the current item counts of the preceding sections rather than
        // read from the cached starts.
        val sectionPosition: Int = sections.subList(0, sectionIndex).let { sectionList ->
            var counter = 0
            sectionList.indices.forEach { counter += sectionList[it].itemCount }
            counter
        }
        // If the game is not found, the position of the section's first item is returned.
        return if (gameIndex != -1) (sectionPosition + gameIndex) else sectionPosition
    }

    /**
     * Only logs the attach.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        Logger.v(
            SectionableRecyclerAdapter::class.java.simpleName,
            String.format("Attached %s", view.toString())
        )
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        Logger.v(
            SectionableRecyclerAdapter::class.java.simpleName,
            String.format("Detached %s", view.toString())
        )
    }

    /**
     * Stores the state of each attached holder under its view type so it outlives the detach. If
     * several holders share a type, the last child overwrites the others.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        for (index in 0 until recyclerView.getChildCount()) {
            val item = recyclerView.getChildAt(index)
            val viewHolder = recyclerView.getChildViewHolder(item) as BaseViewHolder
            sectionStates!!.put(viewHolder.itemViewType, viewHolder.onSaveInstanceState())
        }
    }

    override fun putSectionState(viewType: Int, sectionState: Parcelable?) {
        sectionStates!!.put(viewType, sectionState)
    }

    /**
     * Rebuilds the start array to match the current section count. Notify calls must come after
     * this, because RecyclerView reads getItemCount and the view types right away.
     */
    private fun recalculateItemCount() {
        itemCount = 0
        sectionsBegins = IntArray(sections.size)
        for (i in sections.indices) {
            sectionsBegins[i] = itemCount
            itemCount += sections[i].itemCount
        }
    }

    fun removeAllGameSectionsAndTitleSections() {
        removeSection(CategoryTitleSection::class, GamesSection::class, HorizontalGamesSection::class)
    }

    /**
     * Iterating over a copy lets sections be removed from the live list inside the loop.
     */
    fun removeSection(vararg kClass: KClass<out Section<*>>) {
        sections.toList().forEach {
            if (kClass.contains(it::class)) {
                sections.remove(it)
                it.unRegisterObserver(viewTypesObserver)
            }
        }
        recalculateItemCount()
        notifyDataSetChanged()
    }

    /**
     * Removes every section whose tag matches, then refreshes everything.
     */
    fun removeSectionsByTag(tag: String) {
        sections.toList().filter { it.tag == tag }.forEach {
            sections.remove(it)
            it.unRegisterObserver(viewTypesObserver)
        }
        recalculateItemCount()
        notifyDataSetChanged()
    }

    /**
     * Save instance state of adapter.
     */
    fun saveInstanceState(): Parcelable {
        // Pass the returned Bundle to the constructor of a new adapter to restore the states.
        val state = Bundle()
        state.putSparseParcelableArray(KEY_SECTIONS_STATE, sectionStates)
        return state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        Logger.v(SectionableRecyclerAdapter::class.java.simpleName, "onCreateViewHolder=$viewType")

        // Throws NoSuchElementException if no current section has that view type.
        return sections.first {
            it.sectionViewTypeId == viewType
        }.createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    /**
     * Saving on recycle lets the next holder bound with the same view type restore the state.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        sectionStates!!.put(holder.itemViewType, holder.onSaveInstanceState())
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind is a full bind.
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The section-relative index is the holder's adapter position minus the section start.
        val section = getSectionForPosition(position)
        (section as Section<BaseViewHolder>).bindViewHolder(
            holder,
            convertAbsolutePositionToDataSource(sections.indexOf(section), holder.bindingAdapterPosition)
        )
        // The state is restored after binding, so saved values override what the bind set.
        sectionStates!![holder.itemViewType]?.let {
            holder.onRestoreInstanceState(it)
        }
        // The layouter is optional. When present, it gets the section and the bound root view as
        // the last step.
        itemLayouter?.run {
            val item = holder.itemView
            layoutItem(section, item)
        }
    }

    companion object {
        /**
         * Key of the section states in the Bundle from saveInstanceState.
         */
        private const val KEY_SECTIONS_STATE = "sections_state"
    }
}
