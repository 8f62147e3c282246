/*
 * Declares how FilteredItem values are filtered: one item or a collection, either as a Flow or as
 * a direct call, with an optional caller-supplied Predicate.
 */
package com.bralevo.middle.data.content

import com.bralevo.unified.commons.model.filter.FilteredItem

import kotlinx.coroutines.flow.Flow

interface ContentFilter {

    /**
     * A plain interface; GamesRepository.Filter turns it into a fun interface, so a lambda can
     * implement it.
     */
    interface Predicate<T : FilteredItem> {
        fun call(item: T): Boolean
    }

    class ItemNotAllowedException @JvmOverloads constructor(errorCode: Int = 505) : Exception()

    fun <T : FilteredItem> filter(item: T): Flow<T>

    fun <T : FilteredItem> filter(items: Collection<T>): Flow<List<T>>

    fun <T : FilteredItem> filterItem(item: T?): T?

    fun <T : FilteredItem> filterItems(items: Collection<T>): List<T>

    fun <T : FilteredItem> filterItems(items: Collection<T>, predicate: Predicate<T>, allowed: Boolean = true): List<T>
}
