/*
 * Shows a full-screen, non-cancelable dialog that hosts an external marketing preference page, and
 * lets a coroutine wait until the dialog closes. The companion's show displays the dialog on the
 * main thread, then suspends and parks its continuation in a shared static field. close dismisses
 * the dialog and completes that continuation, so the waiting caller returns. Styles come from the
 * lobby's common styles.
 */
package com.bralevo.unified.dialogs.marketpreference

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.utils.coroutines.complete
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.manualInject
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class MarketingPreferenceDialog : DialogFragment(), MarketingPreferenceCloseable {

    val middleLayer: MiddleLayer by manualInject()

    companion object {

        const val STYLE_ID = "marketing_preference_dialog:marketing_preference_dialog_"
        const val CONTENT_ID = "view:content"
        const val WEB_VIEW_ID = "view:webview"

        // Static so that close on the dialog instance can reach the caller suspended in show; it
        // holds a single continuation and is cleared after close.
        private var continuation: Continuation<Unit>? = null

        // Shows the dialog and suspends until it is closed.
        suspend fun show(manager: FragmentManager) {
            // Main is needed because showing a fragment must happen on the main thread; the new
            // Job detaches this block from the caller's job.
            withContext(Dispatchers.Main + Job()) {
                MarketingPreferenceDialog().show(manager, "MARKETING_PREFERENCE_DIALOG_TAG")
            }
            // Suspends with no timeout until close completes the stored continuation.
            withContext(Dispatchers.Unconfined) {
                suspendCoroutine { continuation = it }
            }
        }
    }

    /**
     * Lazy, so the lookup by STYLE_ID runs on first use in onViewCreated rather than at
     * construction.
     */
    private val style: Style by lazy {
        middleLayer.lobbyRepository.commonStyles.requireConfigStyle(STYLE_ID)
    }

    override fun close() {
        dismiss()
        // The continuation is completed only while its coroutine is still active, so a cancelled
        // caller is not resumed.
        continuation?.apply { if (context.isActive) complete() }
        continuation = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_marketing_preference, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot dismiss the dialog, so it ends through close,
        // which also releases the waiting caller.
        isCancelable = false
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Keeps the status and navigation bars visible; API 30 and later use the insets
            // controller, while older versions clear the fullscreen flag and reset UI visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.show(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                )
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = 0
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBasicStyle(style.getStyleByKey(CONTENT_ID))

        val webViewContainer = view.findViewById<FragmentContainerView>(R.id.container)
        webViewContainer.applyBasicStyle(style.getStyleByKey(WEB_VIEW_ID))

        // Added only on first creation, because after recreation the child fragment manager
        // restores the page fragment itself.
        if (savedInstanceState == null) {
            val prefWebView = ExternalPageFragment.Builder()
                .apply {
                    noHeader = true
                    urlId = UrlType.MARKETING_PREFERENCE_PAGE.id
                }
                .build()

            childFragmentManager.commit {
                replace(R.id.container, prefWebView)
            }
        }
    }
}
