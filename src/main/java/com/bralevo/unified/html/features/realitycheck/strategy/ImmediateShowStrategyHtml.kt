/*
 * Shows a reality-check dialog as soon as process is called. It first sets the shared
 * isMessageShown flag and then hands the dialog to the base class's showMessage.
 */
package com.bralevo.unified.html.features.realitycheck.strategy

import androidx.fragment.app.FragmentActivity

import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.realitycheck.strategy.ImmediateMessageShowStrategy
import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.flow.MutableStateFlow

class ImmediateShowStrategyHtml(
  activity: FragmentActivity,
  realityCheckDialogs: RealityCheckDialogs,
  private val isMessageShown: MutableStateFlow<Boolean>
) : ImmediateMessageShowStrategy(realityCheckDialogs, activity) {

  override fun process(dialogId: String, message: String, actions: List<String>) {
    // Set before showing, so anything observing the flag sees true by the time the dialog is
    // requested.
    isMessageShown.onNext(true)
    showMessage(dialogId, message, actions)
  }
}
