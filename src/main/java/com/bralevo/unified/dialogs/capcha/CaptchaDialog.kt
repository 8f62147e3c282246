/*
 * Shows a non-cancelable dialog that hosts an external page for captcha validation and closes once
 * validation reports a result. onCreateView first takes middleLayer from the application, because
 * the lazy style reads it. It then styles the root, container and close button from that config
 * style. It also subscribes to the validation flow so that any value other than Captcha dismisses
 * the dialog. onViewCreated adds the captcha page as a child fragment only on first creation.
 */
package com.bralevo.unified.dialogs.capcha

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.ums.CaptchaEnum
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CaptchaDialog : DialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            CaptchaDialog().show(fragmentManager, "validationByCaptchaDialog")
        }

        /**
         * STYLE_ID picks the config style, and the other keys pick its sub-styles for the content
         * root, page container and close button.
         */
        const val STYLE_ID = "re_captcha:dialog"
        const val CONTENT_ID = "view:content"
        const val WEB_VIEW_ID = "view:webview"
        const val BUTTON_CLOSE_ID = "button:close"
    }

    /**
     * Assigned at the start of onCreateView, so reading style or the flow before that throws.
     */
    lateinit var middleLayer: MiddleLayer

    /**
     * Evaluated on first access, which happens in onCreateView after middleLayer is set.
     */
    val style: Style by lazy {
        middleLayer.lobbyRepository.commonStyles.requireConfigStyle(STYLE_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        middleLayer = (requireContext().applicationContext as LobbyApplication).middleLayer
        val root = inflater.inflate(R.layout.fragment_age_verification_dialog, container, false)

        root.applyBasicStyle(style.getStyleByKey(CONTENT_ID))
        root.findViewById<FragmentContainerView>(R.id.container).applyBasicStyle(style.getStyleByKey(WEB_VIEW_ID))
        root.findViewById<AppCompatButton>(R.id.btn_close).apply {
            applyButtonStyle(style.getStyleByKey(BUTTON_CLOSE_ID))
            setOnClickListener {
                // Emits Failure before dismissing, so flow listeners treat a manual close as a
                // failed validation; this dialog's own collector sees that value too.
                middleLayer.umsService.validationByCaptchaFlow.onNext(CaptchaEnum.Failure)
                dismissAllowingStateLoss()
            }
        }

        // Close the dialog once the captcha validation reports a final result
        middleLayer.umsService.validationByCaptchaFlow
            .filter { it != CaptchaEnum.Captcha }
            .flowOn(Dispatchers.IO)
            .onEach {
                // Wrapped so a failing dismissal, such as one repeated after the close button
                // already dismissed, is logged instead of ending the collection.
                runCatching { dismissAllowingStateLoss() }.onFailure { Logger.e(it) }
            }
            .onCompletion { }
            .catch { Logger.e(it) }
            .launchIn(lifecycleScope)
        return root
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        val isLandscape = AndroidUtils.isLandscape(context)
        // Transparent background with a 40dp top inset in portrait and none in landscape.
        val inset = InsetDrawable(ColorDrawable(0), 0, if (isLandscape) 0 else 40.dpToPixel(), 0, 0)
        dialog?.window?.setBackgroundDrawable(inset)
        // Back press and outside taps do not close the dialog; only the button or a flow result
        // does.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the existing page, so replacing it again
        // would reload it.
        if (savedInstanceState == null) {
            val externalPageFragment = ExternalPageFragment.Builder().apply {
                noHeader = true
                urlId = UrlType.RE_CAPTCHA.id
            }.build()
            childFragmentManager.beginTransaction().replace(R.id.container, externalPageFragment).commit()
        }
    }
}
