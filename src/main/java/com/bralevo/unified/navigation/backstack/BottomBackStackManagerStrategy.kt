/*
 * Keeps a separate FragmentManager back stack for each navigation tab. Switching saves the stack
 * being left under its name and restores the stack being opened. The names of saved stacks are
 * kept in savedBackStackList, so they can later be cleared or written to a Bundle.
 * switchNavigationBackStack is the entry point: it resolves the target name through
 * findSavedBackStack, calls switchBackStack, and then updates the list from the result.
 */
package com.bralevo.unified.navigation.backstack

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.commons.utils.SupportFragmentManagerHelper
import com.bralevo.unified.login.BaseLoginFragment
import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.extentions.getFilteredFragments
import com.bralevo.unified.utils.extentions.isKambiSportsWrapperInBackStack
import com.bralevo.unified.utils.extentions.isMainScreenInBackStack

open class BottomBackStackManagerStrategy(
    private val middleLayer: IMiddleLayer,
    private val supportFragmentManager: FragmentManager,
    private val supportFragmentManagerHelper: SupportFragmentManagerHelper
) : IBackStackManagerStrategy {

    /**
     * Holds names passed to saveBackStack; a name is added only when switchBackStack reports a
     * save and removed when that stack is shown again.
     */
    val savedBackStackList = arrayListOf<String>()

    /**
     * switchBackStack saves the outgoing stack only with at least this many entries, and
     * removeUnwantedFragments stops popping at this count.
     */
    override val minimalBackStackEntryCount: Int = 1

    override fun clearBackStack(bundle: Bundle?) {
        // Drops each saved stack from the FragmentManager before forgetting its name; with a
        // bundle, the now-empty list is written so a later restore brings none back.
        savedBackStackList.forEach { supportFragmentManager.clearBackStack(it) }
        savedBackStackList.clear()
        bundle?.let { saveState(bundle) }
    }

    override fun saveState(outState: Bundle) {
        outState.putStringArrayList(SAVED_BACK_STACK, savedBackStackList)
    }

    override fun restoreState(savedState: Bundle) {
        savedBackStackList.addAll(savedState.getStringArrayList(SAVED_BACK_STACK).orEmpty())
    }

    /**
     * Subclass hook; here every target passes, so saving depends only on the entry count.
     */
    open fun doesNotContainBackStackPendingTransaction(backStackName: String?): Boolean {
        return true
    }

    open fun switchBackStack(backStackToHide: String, backStackToShow: String): Boolean {
        var result = false
        // Clears retainInstance on every BaseFragment before any stack is saved or restored.
        supportFragmentManagerHelper.fragmentList
            .filterIsInstance<BaseFragment<*, *>>()
            .forEach {
                it.retainInstance = false
            }
        // Example: with the minimum of 1 and an empty stack, nothing is saved and false is
        // returned, yet the target stack is still restored below.
        if (doesNotContainBackStackPendingTransaction(backStackToShow) &&
            supportFragmentManager.backStackEntryCount >= minimalBackStackEntryCount
        ) {
            supportFragmentManager.saveBackStack(backStackToHide)
            result = true
        }

        supportFragmentManager.restoreBackStack(backStackToShow)
        popRegistrationFragmentIfLoggedIn()
        return result
    }

    /**
     * When the user is logged in, pops the entry named "registrationFragment" and everything above
     * it, so a restored tab does not reopen registration.
     */
    fun popRegistrationFragmentIfLoggedIn() {
        middleLayer.userService.userState.apply {
            if (isLoggedIn) {
                supportFragmentManager.popBackStackImmediate(
                    "registrationFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    /**
     * Returns true only if the shown name was in savedBackStackList. Example: hiding "a" with a
     * save adds "a"; showing "a" later restores it, removes it and returns true. A null hidden
     * name becomes an empty string.
     */
    fun switchNavigationBackStack(backStackToHide: String?, backStackToShow: String?): Boolean {
        val newMenuId = backStackToHide.orEmpty()
        val newBackStackName = findSavedBackStack(backStackToShow)

        if (switchBackStack(newMenuId, newBackStackName)) {
            savedBackStackList.add(newMenuId)
        }
        return savedBackStackList.remove(newBackStackName)
    }

    /**
     * Matching is exact here, so the result always equals backStackName, or an empty string for
     * null; subclasses widen the match.
     */
    open fun findSavedBackStack(backStackName: String?) =
        savedBackStackList.find {
            backStackName == it
        } ?: backStackName.orEmpty()

    // Pops fragments from the top until one that must stay is reached or the minimal back stack size is left.
    fun removeUnwantedFragments() {
        when {
            supportFragmentManager.isMainScreenInBackStack() -> {
                // Walks from the newest fragment and stops at the game-details tag, at an
                // IgnoreToPopBack fragment, or once the entry count reaches the minimum.
                for (fragment in supportFragmentManager.getFilteredFragments().reversed()) {
                    if (fragment.tag == "GAME_DETAILS_FRAGMENT_TAG" || fragment is IgnoreToPopBack ||
                        supportFragmentManager.backStackEntryCount == minimalBackStackEntryCount
                    ) {
                        return
                    }
                    supportFragmentManager.popBackStackImmediate()
                }
            }
            supportFragmentManager.isKambiSportsWrapperInBackStack() -> {
                for (fragment in supportFragmentManager.getFilteredFragments().reversed()) {
                    // Here the Kambi wrapper itself is where popping stops.
                    if (fragment is KambiSportsWrapperFragment || fragment is IgnoreToPopBack ||
                        supportFragmentManager.backStackEntryCount == minimalBackStackEntryCount
                    ) {
                        return
                    }
                    supportFragmentManager.popBackStackImmediate()
                }
            }
            else -> {
                // With neither screen in the stack, only a login fragment on top is popped, once.
                if (supportFragmentManager.getFilteredFragments().lastOrNull() is BaseLoginFragment) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    /**
     * Reads the first filtered fragment, the end opposite to where removeUnwantedFragments starts
     * popping.
     */
    open fun findCurrentBottomTabFragmentTag(): String? =
        supportFragmentManager.getFilteredFragments().firstOrNull<Fragment>()?.tag

    companion object {
        const val SAVED_BACK_STACK = "Saved back stack"
    }
}
