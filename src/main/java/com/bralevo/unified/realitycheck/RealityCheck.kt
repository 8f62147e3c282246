/*
 * Keeps reality check messages as a queue of callbacks and runs them only while active. activate
 * sets the flag and shows one queued message, and deactivate clears it so later processQueue calls
 * do nothing.
 */
package com.bralevo.unified.realitycheck

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.flow.MutableStateFlow

abstract class RealityCheck : IRealityCheck, DefaultLifecycleObserver {

    /**
     * Returned as a mutable flow, so callers can both observe and set whether a message is
     * showing.
     */
    private val isAnyMessageOnScreenFlow = MutableStateFlow(false)
    var isActive = false
    /**
     * Each processQueue call removes and runs at most one entry, so showing several messages takes
     * one call per entry.
     */
    val realityCheckMessagesQueue: Queue<(() -> Unit)> = LinkedList()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun activate(activity: FragmentActivity) {
        isActive = true
        processQueue()
    }

    override fun deactivate(clearQueue: Boolean) {
        isActive = false
    }

    override fun isAnyMessageOnScreenFlow(): MutableStateFlow<Boolean> {
        return isAnyMessageOnScreenFlow
    }

    // Shows the next queued message, only while active.
    fun processQueue() {
        if (isActive && !realityCheckMessagesQueue.isEmpty()) {
            realityCheckMessagesQueue.poll()?.invoke()
        }
    }
}
