/*
 * Queries a FragmentManager's currently added fragments by type. Filtering includes subclasses,
 * and any non-empty match counts as present.
 */
package com.bralevo.unified.utils.extentions

import androidx.fragment.app.FragmentManager

import com.bralevo.unified.main.casino.BaseCasinoFragment
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment
import com.bralevo.unified.tabs.TabsFragment
import com.bralevo.unified.ui.BaseFragment

fun FragmentManager.getFilteredFragments(): List<BaseFragment<*, *>> = fragments.filterIsInstance<BaseFragment<*, *>>()

fun FragmentManager.getFilteredTabsFragment(): List<TabsFragment> = fragments.filterIsInstance<TabsFragment>()

/**
 * This reads fragments, the list of currently added fragments, not back-stack entries. A subclass
 * instance also matches here.
 */
fun FragmentManager.isSportsWrapperFragmentInBackStack(): Boolean =
    fragments.filterIsInstance<BaseSportsWrapperFragment>().isNotEmpty()

fun FragmentManager.isKambiSportsWrapperInBackStack(): Boolean =
    fragments.filterIsInstance<KambiSportsWrapperFragment>().isNotEmpty()

/**
 * The star projection lets BaseCasinoFragment match regardless of its type argument.
 */
fun FragmentManager.isMainScreenInBackStack(): Boolean =
    fragments.filterIsInstance<BaseCasinoFragment<*>>().isNotEmpty()
