/*
 * Shows the latest net position from a flow as this view's text. subscribe first clears any
 * earlier subscription, then collects the given flow in uiScope. Upstream work runs on IO and each
 * value's formattedValue is written to the text. Errors from a single value are logged and
 * skipped, and upstream errors are logged by catch. unsubscribe, which also runs when the view is
 * detached, calls cancelChildren on the same scope so it can be reused.
 */
package com.bralevo.nativeclient.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bralevo.unified.commons.model.NetPosition
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class NetPositionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * Never reassigned, so each subscribe and unsubscribe call acts on this one scope.
     */
    private var uiScope = getNewUiScope()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribe()
    }

    fun subscribe(netPositionFlow: Flow<NetPosition>) {
        // Runs first so a repeated subscribe does not leave the earlier collection writing to this
        // view alongside the new one.
        unsubscribe()
        Logger.d(TAG, "subscribe")
        netPositionFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // Catches per item, so one value that fails to format or log does not end the
                // collection.
                try {
                    Logger.d(TAG, it.toString())
                    text = it.formattedValue
                } catch (t: Throwable) {
                    Logger.d(TAG, t.toString())
                }
            }
            .onCompletion {
            }
            .catch {
                Logger.d(TAG, it.toString())
            }
            .launchIn(uiScope)
    }

    fun unsubscribe() {
        uiScope.cancelChildren()
        Logger.d(TAG, "unsubscribe")
    }

    private companion object {
        private const val TAG = "NetPosition"
    }
}
