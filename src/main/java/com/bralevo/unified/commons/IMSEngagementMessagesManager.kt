/*
 * Declares a MessageCallback that also subscribes, follows pause and resume with a
 * FragmentActivity, clears messages and processes pending ones, delayed by default.
 */
package com.bralevo.unified.commons

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.busy.BusyManager

interface IMSEngagementMessagesManager: MessageCallback {
    fun subscribe()

    fun onPause()

    fun onResume(activity: FragmentActivity)

    fun processPendingMessagesAfterGameRound(event: BusyManager.BusyEvent)

    fun processPendingMessages(delayed: Boolean = true)

    fun clearMessages()
}
