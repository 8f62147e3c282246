package com.bralevo.unified.dialogs.rateapp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.openPlayStore
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RateAppDialog : DialogFragment(), AlertButtonListener {

    private var secondDialogShown: Boolean = false

    private val middleLayer: MiddleLayer by lazy {
        (requireActivity().application as LobbyApplication).middleLayer
    }

    override fun onAlertButtonClicked(requestId: Int, buttonId: Int, data: Bundle?) {
        // Only results from the review alert are handled; other request ids are ignored.
        if (requestId == RATE_APP_REVIEW_DIALOG_REQUEST_ID) {
            // The fragment is dismissed before any button branch, so every exit from the review
            // alert closes the hidden rating dialog too.
            dismiss()
            when (buttonId) {
                // Accept button of the review alert
                107 -> {
                    sendNavigation(true)
                    requireContext().openPlayStore()
                }
                // Decline button of the review alert
                108 -> {
                    sendNavigation(false)
                }
            }
            // Remove the rate app tag from the player tags whatever was chosen.
            sendRemoveAppRatingTags()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rate_app_dialog, container, false)
    }

    /**
     * @see DialogFragment.onSaveInstanceState
     *
     * Save the boolean value of [secondDialogShown] to the bundle, so the rating view
     * stays hidden when the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_SECOND_DIALOG_SHOWN, secondDialogShown)
        // The flag is written before calling super, alongside the fragment's own saved state.
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rating dialog cannot be cancelled by back press or an outside touch, so it only
        // closes through the close button or a star.
        isCancelable = false

        val rootLayout: ViewGroup = view.findViewById(R.id.root_layout)
        val titleTextView: TextView? = view.findViewById(R.id.title_textview)
        val messageTextView: TextView? = view.findViewById(R.id.message_textview)
        val closeButton: Button = view.findViewById(R.id.close_button)
        val starsLayout: LinearLayout = view.findViewById(R.id.stars_layout)

        val styles = middleLayer.repository.commonStyles
                .requireConfigStyle("alert_rate_app:alert_rate_app_")

        rootLayout.applyBasicStyle(styles.getStyleByKey(STYLE_CONTAINER))
        titleTextView?.applyStyle(styles.getStyleByKey(STYLE_TITLE))
        messageTextView?.applyStyle(styles.getStyleByKey(STYLE_MESSAGE))
        // If no button style is configured, the close button keeps its layout styling.
        styles.getStyleByKey(STYLE_BUTTON)?.also {
            closeButton.applyBackground(it, false, true)
            closeButton.applyButtonStyle(it)
        }

        // The close button counts as a zero rating, so it still sends a rating tag and removes the
        // rate app tag.
        closeButton.setOnClickListener { onStarsSelected(0) }
        starsLayout.children.forEachIndexed { index, view ->
            view.applyButtonStyle(styles.getStyleByKey(STYLE_STAR))
            view.setOnClickListener {
                // Selecting star N marks stars 0..N-1 as selected, e.g. tapping the third star
                // (index 2) selects indices 0, 1 and 2, and rates 3.
                starsLayout.children.forEachIndexed { childIndex, child ->
                    child.isSelected = childIndex <= index
                    // Every star and the close button are disabled so a second tap cannot send
                    // another rating or launch a second coroutine before the delay ends.
                    child.isEnabled = false
                }
                closeButton.isEnabled = false
                onStarsSelected(index + 1)
            }
        }

        // On recreation after the review alert was shown, the rating view stays hidden so only the
        // restored child alert is visible; the flag is carried forward so it is saved again on the
        // next state save.
        if (savedInstanceState?.getBoolean(KEY_SECOND_DIALOG_SHOWN, false) == true) {
            view.visibility = View.GONE
            secondDialogShown = true
        }
    }

    /**
     * Send the rating to the player tags. If the rating reaches the positiveReviewThreshold
     * from the licensee settings, show the second dialog asking the player to review the app.
     * Otherwise remove the rate app tag and dismiss the dialog.
     *
     * @param stars the number of stars selected in the rating dialog.
     */
    fun onStarsSelected(stars: Int) {
        // Send the rating number as a player tag.
        sendRating(stars)

        val rateApp = middleLayer.repository.configs.licenseeSettings.rateApp
        val positiveReviewThreshold = rateApp.positiveReviewThreshold

        // Tied to the fragment lifecycle, so the delayed step is cancelled if the fragment is
        // destroyed during the delay.
        lifecycleScope.launch {
            // If the stars are below postive review threshold, dismiss the dialog.
            if (stars < positiveReviewThreshold) {
                // Zero stars comes only from the close button, so the dialog closes at once
                // without the delay used to show the selected stars.
                if (stars == 0) {
                    sendRemoveAppRatingTags()
                    dismiss()
                } else {
                    // The delay leaves the selected stars visible briefly before the dialog
                    // closes.
                    delay(REVIEW_DIALOG_DELAY)
                    sendRemoveAppRatingTags()
                    dismiss()
                }
            } else {
                delay(REVIEW_DIALOG_DELAY)
                // Set before showing the alert so a state save from here on keeps the rating view
                // hidden.
                secondDialogShown = true
                // Hide rather than dismiss: the review alert lives in this fragment's
                // childFragmentManager, so dismissing here would remove the alert with it. The
                // fragment is dismissed later in onAlertButtonClicked.
                dialog?.hide()
                Alert.Builder().apply {
                    title(I18N["LOBBY_RATE_APP_REVIEW_ALERT_TITLE"])
                    message(I18N["LOBBY_RATE_APP_REVIEW_ALERT_MESSAGE"])
                    negativeButton(I18N["LOBBY_RATE_APP_REVIEW_DECLINE"])
                    // These ids must match the branches in onAlertButtonClicked: 108 declines, 107
                    // opens the store.
                    negativeButtonId(108)
                    positiveButton(I18N["LOBBY_RATE_APP_REVIEW_ACCEPT"])
                    positiveButtonId(107)
                    requestId(RATE_APP_REVIEW_DIALOG_REQUEST_ID)
                    show(childFragmentManager, RATE_APP_REVIEW_DIALOG_TAG)
                }
            }
        }
    }

    /**
     * Send a boolean [rate] to the player tags indicating if the player chose to open the store review.
     */
    fun sendNavigation(rate: Boolean) {
        middleLayer.playerTagsHelper.sendAppRatingNavigationTags(rate)
    }

    /**
     * Send the number of stars selected by the player as the rating.
     */
    fun sendRating(rating: Int) {
        middleLayer.playerTagsHelper.sendAppRatingTags(rating)
    }

    /**
     * Remove the player tag for the rateAppTag field.
     */
    fun sendRemoveAppRatingTags() {
        // The tag name is read from the licensee settings on every call, not cached.
        val rateApp = middleLayer.repository.configs.licenseeSettings.rateApp
        middleLayer.playerTagsHelper.removePlayerTag(rateApp.rateAppTag)
    }

    companion object {
        /**
         * This is the tag for the initial Rate App dialog.
         */
        const val RATE_APP_DIALOG_TAG = "RATE_APP_DIALOG_TAG"

        /**
         * This is the tag for the Review dialog used as the second dialog to ask if the player
         * would like to rate the app in the google play market.
         */
        const val RATE_APP_REVIEW_DIALOG_TAG = "RATE_APP_REVIEW_DIALOG_TAG"

        /**
         * Request Id used to identify this dialog from other open dialogs.
         */
        const val RATE_APP_REVIEW_DIALOG_REQUEST_ID = 8761

        /**
         * Delay after pressing a button to show / dismiss the second dialog.
         */
        const val REVIEW_DIALOG_DELAY = 500L

        const val KEY_SECOND_DIALOG_SHOWN = "SECOND_DIALOG_SHOWN"

        /**
         * Keys used for finding the styles of the dialog's views.
         */
        const val STYLE_CONTAINER = "view:container"
        const val STYLE_TITLE = "label:title"
        const val STYLE_MESSAGE = "label:message"
        const val STYLE_BUTTON = "button:button_close"
        const val STYLE_STAR = "button:rate_star"

    }

}
