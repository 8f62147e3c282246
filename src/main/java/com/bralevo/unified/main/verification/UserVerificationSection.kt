/*
 * Shows one list row with a verification notice that appears only while the helper reports that
 * the verification section should be shown. On each resume of the given lifecycle, it collects the
 * helper's phase state flow. Each emission re-reads the helper's flag, and if the flag differs
 * from the cached copy, it stores the new value and calls notifyDataSetChanged. The view holder
 * then binds the click callback, the localized HTML text and the style, and shows or collapses
 * itself from that cached flag.
 */
package com.bralevo.unified.main.verification

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.bralevo.middle.features.userverification.UserVerificationHelper
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class UserVerificationSection(
    context: Context,
    lifecycle: Lifecycle,
    private val verificationHelper: UserVerificationHelper,
    private val style: Style,
    private val onClick: () -> Unit
) : SingleRowSection<BaseViewHolder>(context) {

    /**
     * This is the cached copy of the helper's flag that bind reads. It starts false, so the row
     * stays collapsed until an emission finds the flag true.
     */
    private var showMessage: Boolean = false
    /**
     * The count never changes, so the row always exists. Hiding it is done only through visibility
     * and height in bind.
     */
    private var count: Int = 1

    init {
        lifecycle.addObserver(object : LifecycleObserver {
            private var job: Job? = null

            // Runs on every resume; any earlier collection is cancelled before a new one starts
            // in the lifecycle scope.
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun registerObserver() {
                job?.cancel()
                // flowOn affects only the upstream flow. The onEach block runs in the lifecycle
                // scope, so notifyDataSetChanged is called from there.
                job = (verificationHelper.accountBusinessPhaseStateFlow as Flow<String?>)
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        try {
                            // The emitted value is ignored. Only a change in the helper's flag
                            // triggers a rebind, so repeated emissions with the same flag cost
                            // nothing.
                            if (showMessage != verificationHelper.isShowVerificationSection) {
                                showMessage = verificationHelper.isShowVerificationSection
                                notifyDataSetChanged()
                            }
                        } catch (e: Throwable) {
                            Logger
                        }
                    }
                    .onCompletion { }
                    .catch { e -> Logger }
                    .launchIn(lifecycle.coroutineScope)
            }
        })
    }

    override val itemCount: Int get() = count

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_verification_layout, parent, false))

    inner class ViewHolder(private val view: View) : BaseViewHolder(view) {

        override fun bind() {
            // The listener is set again on every bind and forwards to the constructor's onClick
            // callback.
            view.setOnClickListener { onClick() }

            view.findViewById<TextView>(R.id.notification_text).text =
                HtmlUtils.fromHtml(I18N.get("LOBBY_NOTIFICATION_BUSINESS_PHASE"))

            view.applyBackground(style)
            view.findViewById<TextView>(R.id.notification_text)?.applyStyle(
                style.getStyleByKey("label:notification"), 1.0f
            )
            // Visibility and zero height are set together, so the row, which still counts as an
            // item, takes no space while hidden.
            view.visibility = if (showMessage) View.VISIBLE else View.GONE
            view.layoutParams.height = if (showMessage) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }
}
