/*
 * Defers a reality-check dialog until the current HTML game is idle, then shows it and raises the
 * shared isMessageShown flag. One instance is shared through the companion object. process hands
 * the message to the base class and starts a UI-scope coroutine that waits on the game's busy
 * state. That coroutine then shows whatever dialog id, message and actions the base class holds.
 * removeCallbacks cancels pending waits and drops the shared instance.
 */
package com.bralevo.unified.html.features.realitycheck.strategy

import android.annotation.SuppressLint

import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.html.game.HtmlGameContext
import com.bralevo.unified.realitycheck.strategy.DeferMessageShowStrategy
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.coroutines.onNext

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class DeferRealityCheckMessageShowStrategyHtml(
  private val context: HtmlGameContext,
  realityCheckDialogs: RealityCheckDialogs,
  private val isMessageShown: MutableStateFlow<Boolean>
) : DeferMessageShowStrategy(realityCheckDialogs, context.activity) {

  companion object {
    /**
     * While this is set, getInstance returns it and ignores the arguments passed in, so the
     * context and flag from the first call stay in use.
     */
    private var instance: DeferRealityCheckMessageShowStrategyHtml? = null

    fun getInstance(
      context: HtmlGameContext,
      realityCheckDialogs: RealityCheckDialogs,
      isMessageShown: MutableStateFlow<Boolean>
    ): DeferRealityCheckMessageShowStrategyHtml =
        instance ?: DeferRealityCheckMessageShowStrategyHtml(
            context, realityCheckDialogs, isMessageShown
        ).also {
          instance = it
        }
  }

  private val uiScope: CoroutineScope = newUiScope


  override fun process(dialogId: String, message: String, actions: List<String>) {
    super.process(dialogId, message, actions)
    // Each process call launches its own waiting coroutine; earlier ones are only cancelled by
    // removeCallbacks.
    uiScope.launch(EmptyCoroutineContext) {
      try {
        // wait game stops
        context
            .gameWrapper
            .busyManager
            .forGame(context.gameCode)
            .busyFlow
            .first { !it.isAutoplay && !it.isGameRound }

        // Runs only once the busy state reports neither autoplay nor an active round.
        processMessage()
      } catch (error: Throwable) {
        // errors are swallowed, only cancellation is rethrown
        if (error is CancellationException) {
          // Cancellation is wrapped and rethrown so the coroutine still ends as cancelled rather
          // than completing normally.
          throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
        }
      }
    }
  }

  private fun processMessage() {
    // Copied into locals so the null checks smart-cast the base-class properties.
    val id = dialogId
    val msg = message
    if (id != null && msg != null) {
      isMessageShown.onNext(true)
      showMessage(id, msg, actions)
    }
  }

  override fun removeCallbacks() {
    // Cancels only the launched children, so the scope itself can still launch later.
    uiScope.cancelChildren()
    // Clearing the instance lets the next getInstance build a fresh one with new arguments.
    instance = null
  }
}
