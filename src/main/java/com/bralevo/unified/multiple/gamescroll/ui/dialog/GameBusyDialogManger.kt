/*
 * Tracks whether the game-busy dialog is on screen by watching fragment attach and detach events,
 * and exposes the result as a StateFlow that starts false. Only fragments tagged
 * GAME_BUSY_DIALOG_TAG change the value. The instance must be registered as lifecycle callbacks on
 * a FragmentManager before it receives any events.
 */
package com.bralevo.unified.multiple.gamescroll.ui.dialog

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GameBusyDialogManger : FragmentManager.FragmentLifecycleCallbacks() {

    private val _isAnyMessageOnScreenFlow = MutableStateFlow(false)
    val isAnyMessageOnScreenFlow: StateFlow<Boolean> = _isAnyMessageOnScreenFlow.asStateFlow()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {

        if (f.tag == GAME_BUSY_DIALOG_TAG) {
            _isAnyMessageOnScreenFlow onNext true
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f.tag == GAME_BUSY_DIALOG_TAG) {
            _isAnyMessageOnScreenFlow onNext false
        }
    }

    companion object {
        const val GAME_BUSY_DIALOG_TAG = "GAME_SCROLL_GAME_BUSY"
    }
}
