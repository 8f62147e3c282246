/*
 * Keeps a process-wide flag that says whether any dialog is on screen. Callers report show and
 * hide events by tag, and the tags of shown dialogs are kept in a set. After each change the flag
 * is recomputed: it is true when a dialog is showing, or, on hide, when a fragment manager still
 * holds any remembered tag. For example, hiding "a" while "b" is still attached keeps the flag
 * true.
 */
package com.bralevo.middle.features.toastermessage

import androidx.fragment.app.FragmentManager

import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

object DialogsBehaviorUtil {

    internal val isDialogShownMutableFlow = MutableStateFlow(false)
    private val tagsSet = HashSet<String>()
    val isDialogShownFlow: Flow<Boolean>
        get() = isDialogShownMutableFlow

    val isDialogShown: Boolean
        get() = isDialogShownMutableFlow.value

    fun setDialogStatus(showing: Boolean, fragmentManager: android.app.FragmentManager, tag: String) {
        if (showing) tagsSet.add(tag)
        else tagsSet.remove(tag)
        // This overload first emits the reported state and then the recomputed one, so collectors
        // may see two values for one call.
        isDialogShownMutableFlow.onNext(showing)
        val alreadyShowing = checkPreviousDialogs(fragmentManager)

        isDialogShownMutableFlow.onNext(
            (alreadyShowing && !showing) || showing
        )
    }

    fun checkPreviousDialogs(fragmentManager: FragmentManager): Boolean {
        var contains = false
        for (tag in tagsSet) {
            // Stops at the first tag the manager still holds; an empty set yields false.
            contains = fragmentManager.findFragmentByTag(tag) != null
            if (contains) break
        }
        return contains
    }

    fun checkPreviousDialogs(fragmentManager: android.app.FragmentManager): Boolean {
        var contains = false
        for (tag in tagsSet) {
            contains = fragmentManager.findFragmentByTag(tag) != null
            if (contains) break
        }
        return contains
    }

    fun setDialogStatus(showing: Boolean, fragmentManager: FragmentManager, tag: String?) {
        if (showing) {
            if (tag != null) tagsSet.add(tag)
        } else {
            // A null tag is never added, so removing it leaves the set unchanged.
            tagsSet.remove(tag)
        }
        val alreadyShowing = checkPreviousDialogs(fragmentManager)

        isDialogShownMutableFlow.onNext(
            (alreadyShowing && !showing) || showing
        )
    }

}
