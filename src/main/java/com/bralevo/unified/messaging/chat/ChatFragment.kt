/*
 * Provides the chat screen fragment on top of ExternalMessagingFragment. createPresenter connects
 * a ChatPresenter to this view, the lifecycle scope, the host activity as navigator, the middle
 * layer and the view model. The style property reads the chat entry from the common config styles.
 * showError shows an OK alert under the "MessagingErrorAlert" tag, which createPresenter looks up
 * to learn whether an alert already exists.
 */
package com.bralevo.unified.messaging.chat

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
class ChatFragment : ExternalMessagingFragment() {

    override fun createPresenter(savedInstanceState: Bundle?): MessagingContract.Presenter {
        // hasErrorAlert is true when a fragment tagged "MessagingErrorAlert" is still in the child
        // fragment manager, for example after the fragment was recreated. The cast throws if the
        // host activity is not a MessagingContract.Navigator, and !! throws if the activity is
        // null.
        return ChatPresenter(
            this,
            lifecycleScope,
            (fragmentActivity as MessagingContract.Navigator?)!!,
            middle,
            childFragmentManager.findFragmentByTag("MessagingErrorAlert") != null,
            viewModel
        )
    }

    /**
     * Resolved again on every read. The !! throws if the config has no "screen_chat:chat" style.
     */
    override val style: Style
        get() = middle.lobbyRepository.commonStyles.getConfigStyle("screen_chat:chat")!!

    override fun showError() {
        // Skips the alert while the fragment is not added, because childFragmentManager cannot be
        // used before the fragment is attached.
        if (!isAdded) {
            return
        }

        Alert.builder().apply {
            requestId(21000)
            message(I18N.get("LOBBY_CHAT_ERROR"))
            positiveButton(I18N.get("LOBBY_POPUP_OK"))
            // This tag must match the one that createPresenter searches for.
            show(childFragmentManager, "MessagingErrorAlert")
        }
    }

    companion object {
        /**
         * The flag goes into the arguments Bundle before the fragment is attached, so it survives
         * when the fragment is recreated.
         */
        fun newInstance(popBackStack: Boolean = false): Fragment {
            val fragment = ChatFragment()
            val arguments = Bundle()

            arguments.put("popBackStack", popBackStack)

            fragment.arguments = arguments
            return fragment
        }
    }

}
