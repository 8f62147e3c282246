/*
 * Provides the inbox screen fragment, built the same way as the chat fragment. createPresenter
 * also passes an optional message id, read from the arguments that newInstance fills. The style
 * property reads the inbox config style. showError shows the tagged OK alert only while the
 * fragment is visible and the user is logged in.
 */
package com.bralevo.unified.messaging.inbox

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.ext.put
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.messaging.ExternalMessagingFragment
import com.bralevo.unified.messaging.MessagingContract

@StabilityInferred(parameters = 0)
class InboxFragment : ExternalMessagingFragment() {

    override fun createPresenter(savedInstanceState: Bundle?): MessagingContract.Presenter {
        // The message id is null when newInstance received none, because the key is never written
        // in that case. The "MessagingErrorAlert" lookup uses the same tag that showError gives
        // its alert.
        return InboxPresenter(
            this,
            lifecycleScope,
            (fragmentActivity as MessagingContract.Navigator?)!!,
            middle,
            childFragmentManager.findFragmentByTag("MessagingErrorAlert") != null,
            arguments?.getString(MESSAGE_ID),
            viewModel
        )
    }

    /**
     * The !! throws if the config has no "screen_inbox:inbox" style.
     */
    override val style: Style
        get() = middle.lobbyRepository.commonStyles.getConfigStyle("screen_inbox:inbox")!!

    override fun showError() {
        // Stays silent while the fragment is detached, hidden or not added, or after the user has
        // logged out. An error arriving in any of those states produces no popup.
        if (!isAdded || isHidden || isDetached ||
            !middle.userService.userState.isLoggedIn) {
            return
        }

        Alert.builder().apply {
            requestId(21000)
            message(I18N.get("LOBBY_INBOX_ERROR"))
            positiveButton(I18N.get("LOBBY_POPUP_OK"))
            show(childFragmentManager, "MessagingErrorAlert")
        }
    }

    companion object {
        /**
         * Argument key that newInstance writes and createPresenter reads.
         */
        const val MESSAGE_ID = "messageId"

        fun newInstance(messageId: String? = null, popBackStack: Boolean = false): Fragment {
            val fragment = InboxFragment()
            val arguments = Bundle()

            // Written only when present, so getString later returns null instead of some
            // placeholder value.
            if (messageId != null) arguments.put(MESSAGE_ID, messageId)
            arguments.put("popBackStack", popBackStack)

            fragment.arguments = arguments
            return fragment
        }
    }

}
