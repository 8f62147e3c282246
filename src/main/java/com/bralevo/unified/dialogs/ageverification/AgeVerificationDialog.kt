/*
 * Shows a non-cancelable dialog that hosts the age verification web page and lets a suspending
 * caller wait until the flow ends. The companion's show adds the dialog on the main thread, then
 * parks the caller's continuation in the shared emitter. Two exits resume that caller: the back
 * callback calls finishAgeVerification, which dismisses the dialog without logging out. Confirming
 * the close button's logout alert calls close(true), which emits false, logs out and then resumes
 * the caller.
 */
package com.bralevo.unified.dialogs.ageverification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.ums.message.data.AgeVerificationStatus
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.utils.FragmentArgumentDelegate
import com.bralevo.unified.utils.coroutines.complete
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.manualInject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class AgeVerificationDialog : DialogFragment(), AlertButtonListener, AgeVerificationClosable {

    companion object {

        const val CONTENT_ID = "view:content"
        const val BUTTON_CLOSE_ID = "button:close"
        const val STYLE_ID = "alert_age_verification_idv:alert_age_verification_idv_"
        const val LOGOUT_LOGO_ID = "imageview:logout_logo"
        const val WEB_VIEW_ID = "view:webview"

        /**
         * Held at companion level, so only one waiting caller is kept, and a later show replaces
         * it; each exit path nulls it after resuming so it is resumed at most once.
         */
        private var emitter: Continuation<Unit>? = null

        // Shows the dialog and suspends until the age verification flow is finished or closed
        suspend fun show(
            manager: FragmentManager,
            status: AgeVerificationStatus,
            showLoginAfterLogoutSubject: MutableSharedFlow<Boolean>?
        ) {
            // Fragment transactions run on the main thread, and the fresh Job() gives this block
            // its own parent instead of the caller's job.
            withContext(Dispatchers.Main + Job()) {
                (AgeVerificationDialog()).also { dialog ->
                    dialog.status = status
                    dialog.showLoginAfterLogoutSubject = showLoginAfterLogoutSubject
                }.show(manager, "ageVerificationDialogTag")
            }
            // The continuation is stored before suspending, so close or finishAgeVerification can
            // resume it from whatever thread they run on.
            withContext(Dispatchers.Unconfined) {
                suspendCoroutine<Unit> {
                    emitter = it
                }
            }
        }
    }

    val middleLayer: MiddleLayer by manualInject()
    /**
     * Resolved lazily on first use in onCreateView, after middleLayer is injected.
     */
    val style: Style by lazy { middleLayer.lobbyRepository.commonStyles.requireConfigStyle(STYLE_ID) }
    private var showLoginAfterLogoutSubject: MutableSharedFlow<Boolean>? = null
    var status: AgeVerificationStatus by FragmentArgumentDelegate<AgeVerificationStatus>()
    var backCallback: OnBackPressedCallback? = null

    /**
     * Runs on a non-cancelable IO scope, so the logout and the resume still finish if the dialog
     * is torn down meanwhile.
     */
    override fun close(performLogout: Boolean) {
        ioScopeNonCancelable.launch {
            try {
                // The shared flow gets false before any logout starts.
                showLoginAfterLogoutSubject?.emit(false)
                if (performLogout) middleLayer.userService.logout()
                emitter?.complete()
                emitter = null
            } catch (e: Throwable) {
                // The waiting caller is resumed with the failure.
                val pending = emitter
                emitter = null
                pending?.resumeWithException(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_age_verification_dialog, container, false).apply {
            // Each view reads its own key from the shared style.
            applyBasicStyle(style.getStyleByKey(CONTENT_ID))
            findViewById<FragmentContainerView>(R.id.container).applyBasicStyle(style.getStyleByKey(WEB_VIEW_ID))
            findViewById<AppCompatButton>(R.id.btn_close).apply {
                applyButtonStyle(style.getStyleByKey(BUTTON_CLOSE_ID))
                setOnClickListener {
                    // logout confirmation: request 112, positive 107, negative 108
                    Alert.Builder()
                        .alertIcon(ImageHandlerContainer.instance?.resolveImageUrl(requireActivity(), style.getStyleByKey(LOGOUT_LOGO_ID)?.imageUrl))
                        .alertIconGravity(Gravity.CENTER_HORIZONTAL)
                        .title(I18N.get("LOBBY_MENU_LOGOUT"))
                        .requestId(112)
                        .message(I18N.get("LOBBY_POPUP_HOPE_TO_SEE_YOU_SOON"))
                        .positiveButtonId(107)
                        .positiveButton(I18N.get("LOBBY_MENU_LOGOUT"))
                        .negativeButtonId(108)
                        .negativeButton(I18N.get("LOBBY_POPUP_CANCEL"))
                        .show(childFragmentManager, "ageVerificationDialogTag")
                }
            }
        }
    }

    override fun onDestroy() {
        showLoginAfterLogoutSubject = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so the page reloads once on the next resume and not on later
        // ones.
        if (middleLayer.digitalMembershipCardContract.openedFromIdvFlow) {
            replaceWebPageFragment()
            middleLayer.digitalMembershipCardContract.openedFromIdvFlow = false
        }
    }

    override fun onStart() {
        super.onStart()

        requireContext().also { context ->
            dialog?.window?.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT),
                    0,
                    if (AndroidUtils.isLandscape(context)) 0 else 40.dpToPixel(),
                    0,
                    0
                )
            )
        }
        // Touches outside the dialog do not dismiss it; back presses are routed to the callback
        // below instead.
        isCancelable = false
        // Registered on every start and removed in onStop, so repeated start and stop cycles do
        // not stack callbacks.
        backCallback = addOnBackPressedCallback { finishAgeVerification() }
    }

    override fun onStop() {
        super.onStop()
        backCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the page itself, so it is only
        // added on a first creation.
        if (savedInstanceState == null) replaceWebPageFragment()
        AgeVerificationParamHelper.isAfterRegistration = false
    }

    override fun onAlertButtonClicked(requestId: Int, buttonId: Int, data: Bundle?) {
        // Only the logout alert's request id is handled; other ids are ignored.
        when (requestId) {
            112 -> {
                when (buttonId) {
                    // Cancel dismisses just the alert, which was shown in childFragmentManager
                    // under the same tag as this dialog, and the verification page stays open.
                    108 ->
                        (childFragmentManager.findFragmentByTag("ageVerificationDialogTag") as? DialogFragment)?.also {
                            it.dismissAllowingStateLoss()
                        }
                    else -> close(true)
                }
            }
        }
    }

    /**
     * Replacing rather than adding keeps a single page in the container, with parameters read from
     * the helper at call time.
     */
    fun replaceWebPageFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, ExternalPageFragment.Builder().withUrlId(UrlType.AGE_VERIFICATION_FLOW_PAGE.id).withParameters(AgeVerificationParamHelper.INSTANCE.getParams()).noHeader().build())
            .commit()
    }

    /**
     * The dialog is dismissed and the caller resumed, with no logout and no emit on the shared
     * flow, unlike close.
     */
    fun finishAgeVerification() {
        dismiss()
        emitter?.complete()
        emitter = null
    }

}
