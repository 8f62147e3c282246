/*
 * Sets up and fills a club picker dialog from defaults that implementers reuse by supplying the
 * views, style, club selector and adapter. adjustDialog sizes and places the dialog window, either
 * docked to the screen or dropped below an anchor view. applyStyle attaches clubsAdapter to the
 * recycler and styles the header. updateItems then pushes the selector's clubs into that adapter
 * and, on the first load only, fades the progress view out and the list in. Picking an item
 * selects the club and dismisses parentDialog.
 */
package com.bralevo.unified.dialogs.clubselector

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.clubselector.ClubSelector
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.view.LoadingView

import kotlinx.coroutines.launch

interface ClubSelectorDialogInterface {
    val clubRecycler: RecyclerView
    val progressBar: LoadingView
    val container: View
    val contentContainer: View
    /**
     * Read only by adjustForTablet; when null, its position and size count as zero.
     */
    var anchor: View?
    val parentDialog: Dialog?
    val style: SimplifiedStyle
    val header: View
    val headerTitle: TextView
    val clubSelector: ClubSelector
    /**
     * Attached to the recycler by applyStyle and filled by updateItems, so both methods must work
     * on this same instance.
     */
    val clubsAdapter: ClubSelectorAdapter

    /**
     * Portrait screens get a full-width window; in landscape the width equals the screen height,
     * so 1920x1080 gives a 1080 px wide window.
     */
    private fun adjustForPhone(window: Window) {
        val screenSize = Point()
        window.windowManager.defaultDisplay.getSize(screenSize)
        window.setGravity(
            (if (AndroidUtils.isTablet(window.context))
                Gravity.CENTER_VERTICAL else Gravity.BOTTOM) or
                    Gravity.CENTER_HORIZONTAL
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val width = if (screenSize.x < screenSize.y) ViewGroup.LayoutParams.MATCH_PARENT
        else screenSize.y
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Gravity START|TOP makes x and y offsets from the window's top-left corner. With an anchor at
     * x 1000 and 48 px wide, a 720 px dialog and 16dp = 32 px, x = 1000 − 720 + 48 + 32 = 360, so
     * the dialog's right edge sits 32 px past the anchor's.
     */
    private fun adjustForTablet(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val location = intArrayOf(0, 0)
        anchor?.getLocationInWindow(location)
        val anchorHeight: Int = anchor?.height ?: 0
        val anchorWidth: Int = anchor?.width ?: 0
        val dialogWidth = window.context.resources?.getDimensionPixelSize(com.bralevo.unified.commons.R.dimen.phone_360dp_w)
            ?: ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.START or Gravity.TOP)
        // Turns off dimming of the screen content behind the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Position the dialog just below the anchor, right-aligned to it
        val layoutParams = window.attributes
        layoutParams.x = (location[0] - dialogWidth + anchorWidth) + AndroidUtils.dpToPixels(window.context, 16)
        layoutParams.y = location[1] + anchorHeight
        window.attributes = layoutParams
    }

    /**
     * Does nothing when there is no dialog or the dialog has no window yet.
     */
    fun adjustDialog(context: Context) {
        parentDialog?.window?.let { window ->
            if (AndroidUtils.isTablet(context)) adjustForTablet(window)
            else adjustForPhone(window)
        }
    }

    /**
     * requireNotNull throws if the style has no HEADER_KEY entry; the entry supplies the
     * background, text style and I18N key of the title.
     */
    fun applyStyle() {
        clubRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = clubsAdapter
            addItemDecoration(
                ClubItemDecoration(
                    context.resources.getDimensionPixelSize(
                        com.bralevo.unified.R.dimen.club_selector_dialog_club_item_decoration_height
                    )
                )
            )
        }

        header.applyBackground(style.getStyleByKey(HEADER_KEY))
        headerTitle.applyTextStyle(requireNotNull(style.getStyleByKey(HEADER_KEY)))
        headerTitle.text = I18N.get(requireNotNull(style.getStyleByKey(HEADER_KEY)).text)
    }

    /**
     * Each call builds a new adapter whose click handler selects the clicked club and then closes
     * the dialog.
     */
    fun getAdapter(): ClubSelectorAdapter = ClubSelectorAdapter(style) {
        clubSelector.selectClub(it)
        parentDialog?.dismiss()
    }

    suspend fun updateItems() {
        // Only the first load (empty adapter) reveals the content with an animation
        val updateWithoutAnimationTypes = clubsAdapter.itemCount != 0
        clubsAdapter.submitList(clubSelector.getClubs())
        if (!updateWithoutAnimationTypes) {
            showContentWithAnimation()
        }
    }

    /**
     * Launches in newUiScope and returns without waiting for the alert, which shows the
     * throwable's message.
     */
    suspend fun showError(e: Throwable, fragmentManager: FragmentManager, dismissAction: (() -> Unit)?) {
        newUiScope.launch {
            Alert.builder().apply {
                requestId(121)
                message(e.message)
                show(fragmentManager, null, dismissAction)
            }
        }
    }

    /**
     * The two fades run one after the other, 300 ms each, so the content is fully shown after 600
     * ms.
     */
    fun showContentWithAnimation() {
        val progressDisappearAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f)
            .apply { duration = ANIMATION_DURATION }
        val contentAppearAnimator = ObjectAnimator.ofFloat(clubRecycler, "alpha", 0f, 1f)
            .apply { duration = ANIMATION_DURATION }

        val appearAnimatorSet = AnimatorSet().apply {
            playSequentially(progressDisappearAnimator, contentAppearAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit
                override fun onAnimationCancel(animation: Animator?) = Unit
                override fun onAnimationStart(animation: Animator?) = Unit
                // Once the fades finish, the progress view is removed from layout and the content
                // container is stretched to its parent's height.
                override fun onAnimationEnd(animation: Animator?) {
                    progressBar.visibility = View.GONE
                    contentContainer.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            })
        }
        appearAnimatorSet.start()
    }

    companion object {
        const val PROGRESS_BAR_KEY = "club_list_progress"
        const val CLUB_SELECTION_DIALOG_TAG = "CLUB_SELECTION_DIALOG"
        const val HEADER_KEY = "header"
        /**
         * Duration in milliseconds of each single fade.
         */
        const val ANIMATION_DURATION = 300L
    }
}
