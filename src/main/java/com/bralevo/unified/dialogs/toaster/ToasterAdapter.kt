/*
 * Shows up to three toaster messages, received as JSON strings, in a RecyclerView and queues any
 * further ones until a slot frees. addToaster parses each message into a DialogInfo and keeps its
 * raw JSON in messagesOnScreenList at the same index as dialogInfoList. onBindViewHolder styles
 * each row and starts its countdown in timeLeftMap, which updateTimeToDisplay decrements on each
 * call until expired rows are removed. removeItem and removeExpiredMessages both end in
 * dismissDialogIfEmpty, which moves queued messages into freed slots and dismisses the dialog
 * through ToasterDelegate once no rows remain. While the delegate reports autoplay, a tapped
 * action or link is not run at once: the row becomes the single postponed toaster (clickedToast),
 * shows an overlay, and is handed to the delegate as a PostponedToaster.
 */
package com.bralevo.unified.dialogs.toaster

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.bralevo.middle.features.toastermessage.EmptyAction
import com.bralevo.middle.features.toastermessage.OpenDeposit
import com.bralevo.middle.features.toastermessage.OpenGame
import com.bralevo.middle.features.toastermessage.OpenMap
import com.bralevo.middle.features.toastermessage.OpenShop
import com.bralevo.middle.features.toastermessage.OpenUrl
import com.bralevo.middle.features.toastermessage.PostponedToaster
import com.bralevo.middle.features.toastermessage.ToasterAction
import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.middle.features.toastermessage.json.TimeToDisplay
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.HtcmdCommandManager
import com.bralevo.unified.dialogs.CustomMovementMethod
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.ToasterTextView
import java.util.concurrent.TimeUnit

/**
 * readMoreListener opens the full message body from the read-more link, and toasterAdded receives
 * the dialogId and sessionId (or an empty string) of each row that is actually shown.
 */
class ToasterAdapter(
        private val toasterStyle: Style,
        private val toasterEngagementStyle: Style,
        private val toasterDelegate: ToasterDelegate,
        private val readMoreListener: (FragmentActivity, String, Int, String, Bundle?, Boolean) -> Unit,
        private val toasterAdded: (String, String) -> Unit
) : RecyclerView.Adapter<ToasterAdapter.ViewHolder>() {

    /**
     * Must stay index-aligned with messagesOnScreenList, because every add and remove touches both
     * lists at the same position.
     */
    internal val dialogInfoList = ArrayList<DialogInfo>()
    /**
     * Raw JSON of each displayed row, kept so saveState can write rows out without serializing
     * DialogInfo again.
     */
    private val messagesOnScreenList = ArrayList<String>()
    /**
     * Raw JSON of messages that arrived while MAX_NUMBER_OF_TOASTER rows were showing, in arrival
     * order.
     */
    private val messageQueue = ArrayList<String>()
    /**
     * Remaining display time in seconds for each row that is counting down; postponed rows are
     * left out so they never expire.
     */
    private val timeLeftMap = mutableMapOf<DialogInfo, Long>()
    /**
     * The one row whose action is postponed while autoplay runs; it is shown with the overlay
     * instead of its message.
     */
    private var clickedToast: DialogInfo? = null

    companion object {
        private const val TAG = "ToasterAdapter"
        /**
         * Upper bound on dialogInfoList; addToaster queues a message instead of adding it once
         * this many rows are shown.
         */
        const val MAX_NUMBER_OF_TOASTER = 3
        /**
         * Style keys looked up first in the current style and then in its parent by the get*Style
         * helpers.
         */
        const val STYLE_TOASTER_LABEL = "label:toaster_message"
        const val CLOSE_BUTTON = "button:close_button"
        const val STYLE_CONTAINER_VIEW = "view:container"
        const val STYLE_TOASTER_READ_MORE = "label:toaster_read_more"
    }

    override fun getItemCount(): Int {
        return dialogInfoList.count()
    }

    /**
     * Removes the row at the given adapter position and reports its closeButtonInput through
     * accept, the same as the close button; an index outside dialogInfoList throws.
     */
    fun deleteItem(index: Int) {
        removeItem(dialogInfoList[index], true)
    }

    /**
     * Swiping is refused while the postponed overlay is visible, so a postponed row can't be
     * swiped away.
     */
    fun canSwipeItem(viewHolder: RecyclerView.ViewHolder): Boolean {
        return viewHolder.itemView.findViewById<View>(R.id.postponed_overlay).visibility != View.VISIBLE
    }

    /**
     * Each call subtracts one from every remaining time, so the caller's call rate decides how
     * fast seconds pass. For example, a row stored with 5 is removed on the fifth call, when the
     * value reaches 0.
     */
    fun updateTimeToDisplay() {
        if (timeLeftMap.isNotEmpty()) {
            val itemsArrayToRemove = mutableListOf<DialogInfo>()
            timeLeftMap.entries.forEach { (key, value) ->
                val newTimeToDisplay = value - 1
                // Expired rows are collected first and removed after the loop, so timeLeftMap is
                // not structurally changed while its entries are being iterated.
                if (newTimeToDisplay <= 0) {
                    itemsArrayToRemove.add(key)
                } else {
                    timeLeftMap[key] = newTimeToDisplay
                }
            }
            removeExpiredMessages(itemsArrayToRemove)
        }
    }

    /**
     * Adds a message as a new row at the end, or queues it when the list is full. Messages without
     * text are dropped silently and are not queued.
     */
    fun addToaster(message: String) {
        //Check if we exceed number of toasters
        if (dialogInfoList.count() == MAX_NUMBER_OF_TOASTER) {
            //Save message to postpone, will be processed once old message will be dismissed
            messageQueue.add(message)
            Logger.d(TAG, "addToaster: Delay message $message")
        } else {
            val info = Gson().fromJson(message, DialogInfo::class.java)
            if (info.message.isNullOrEmpty()) {
                return
            }
            // A display time of 0 means no timeout; Int.MAX_VALUE becomes a very large seconds
            // count in convertToSeconds.
            if (info.dialogData?.timeToDisplay?.value == 0) {
                info.dialogData?.timeToDisplay?.value = Int.MAX_VALUE // Disable timeout by setting infinity
            }
            dialogInfoList.add(info)
            messagesOnScreenList.add(message)
            notifyItemInserted(dialogInfoList.count() - 1)
            // toasterAdded is only reported for messages that carry a dialogId.
            info.dialogId?.let { toasterAdded(it, info.sessionId ?: "") }
            Logger.d(TAG, "addToaster: added ${dialogInfoList.last()}")
        }
    }

    /**
     * Refills freed slots from the queue before checking emptiness, so the dialog stays open
     * whenever a queued message can take a slot.
     */
    private fun dismissDialogIfEmpty() {
        processQueuedMessages()
        if (dialogInfoList.count() == 0) {
            toasterDelegate.dismiss()
        }
    }

    /**
     * Fills only the free slots: with one row shown and four messages queued, 3 - 1 = 2 are taken
     * from the head of the queue. A queued message without text uses up one of these attempts
     * without adding a row.
     */
    private fun processQueuedMessages() {
        val countMessagesToProcess = MAX_NUMBER_OF_TOASTER - dialogInfoList.count()
        var i = 0
        while (i < countMessagesToProcess && messageQueue.isNotEmpty()) {
            val message = messageQueue.removeAt(0)
            addToaster(message)
            i++
        }
    }

    /**
     * Removes rows without calling accept, so no close input is reported. Used both for timeouts
     * and for the read-more link.
     */
    private fun removeExpiredMessages(timedOutItems: List<DialogInfo>) {
        if (timedOutItems.isNotEmpty()) {
            timedOutItems.forEach { timedOutItem ->
                timeLeftMap.remove(timedOutItem)
                // A row removed by another path may still be listed here; a missing index is
                // skipped.
                val index = dialogInfoList.indexOf(timedOutItem)
                if (index >= 0) {
                    dialogInfoList.removeAt(index)
                    messagesOnScreenList.removeAt(index)
                    notifyItemRemoved(index)
                    toasterDelegate.onMessageRemoved(index)
                }
            }
            // Called once after all removals, so freed slots are refilled in one pass.
            dismissDialogIfEmpty()
        }
    }

    /**
     * Removes one row and keeps both lists, the timer and the view in step. With sendMessage set,
     * the row's closeButtonInput is reported to the delegate as if the close button had been
     * pressed.
     */
    private fun removeItem(info: DialogInfo, sendMessage: Boolean) {
        // Cleared before the index lookup, so a postponed row is forgotten even when it is no
        // longer in the list.
        if (clickedToast == info) {
            clickedToast = null
        }
        val index = dialogInfoList.indexOf(info)
        if (index == -1) return

        notifyItemRemoved(index)
        timeLeftMap.remove(info)
        dialogInfoList.removeAt(index)
        messagesOnScreenList.removeAt(index)
        dismissDialogIfEmpty()
        // The delegate is told the index the row held before removal; later rows have already
        // shifted down by one.
        toasterDelegate.onMessageRemoved(index)
        if (sendMessage) {
            toasterDelegate.accept(info.dialogId, info.dialogData?.closeButtonInput, info.sessionId)
        }
    }

    /**
     * Drops every row, the queue, the timers and the postponed row, then dismisses the dialog
     * directly without processing the queue.
     */
    fun clear() {
        clickedToast = null
        messageQueue.clear()
        dialogInfoList.clear()
        messagesOnScreenList.clear()
        timeLeftMap.clear()
        notifyDataSetChanged()
        toasterDelegate.dismiss()
    }

    /**
     * Writes the JSON of the shown rows followed by the queued messages under DIALOG_INFO_JSON, so
     * their order is kept. The shown rows and timers are cleared even when outState is null.
     */
    fun saveState(outState: Bundle?) {
        val messages = ArrayList<String>()
        messages.addAll(messagesOnScreenList) //on screen
        messages.addAll(messageQueue) //queued
        dialogInfoList.clear()
        messagesOnScreenList.clear()
        timeLeftMap.clear()

        outState?.putStringArrayList("DIALOG_INFO_JSON", messages)
    }

    /**
     * Only one row can be postponed: a previously postponed row is removed without accept before
     * the new one takes its place. Its timer is dropped so it can't expire while it waits.
     */
    private fun initSavedAction(action: ToasterAction, clickedToast: DialogInfo, fromAction: Boolean) {
        this.clickedToast?.let {
            //removing because it may be a different item
            removeItem(it, false)
        }
        timeLeftMap.remove(clickedToast)
        this.clickedToast = clickedToast
        toasterDelegate.stopAutoplay()
        // Looked up after the earlier postponed row is removed, so the index reflects the shifted
        // list.
        val itemPosition = dialogInfoList.indexOf(clickedToast)
        toasterDelegate.onMessagePostponed(PostponedToaster(itemPosition, action, fromAction))
    }

    /**
     * Rebinds every view state because holders are recycled: the overlay and debug button are
     * hidden and listeners are reset before the row's own state is applied.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, itemPosition: Int) {
        val currentItem = dialogInfoList[itemPosition]
        val dialogData = currentItem.dialogData
        // Restores the postponed row from the delegate's saved index, so a rebound list shows the
        // overlay on the same position.
        if (itemPosition == toasterDelegate.postponedToasterMessage?.index) {
            clickedToast = currentItem
        }

        val currentStyle = if (currentItem.isEngagement) toasterEngagementStyle else toasterStyle
        val containerView = currentStyle.parentStyle?.getStyleByKey(STYLE_CONTAINER_VIEW)

        val debugSaveButton = viewHolder.itemView.findViewById<View>(R.id.debug_save_button)
        val closeButton = viewHolder.itemView.findViewById<Button>(R.id.close_button)
        val toasterImageView = viewHolder.itemView.findViewById<ToasterImageView>(R.id.toaster_image)
        val tvText = viewHolder.itemView.findViewById<ToasterTextView>(R.id.toaster_text)
        val readMoreTextView = viewHolder.itemView.findViewById<TextView>(R.id.readMoreTextView)
        val toasterHolder = viewHolder.itemView.findViewById<RelativeLayout>(R.id.toaster_holder)
        val postponedOverlay = viewHolder.itemView.findViewById<View>(R.id.postponed_overlay)
        postponedOverlay.visibility = GONE
        // An empty listener makes the overlay consume taps so they don't reach the message text
        // beneath it.
        postponedOverlay.setOnClickListener { }

        debugSaveButton.visibility = GONE
        // The button is hidden, but its listener stores this row's DialogInfo as JSON in the
        // private debug_prefs preferences.
        debugSaveButton.setOnClickListener {
            val sharedPrefs = debugSaveButton.context.getSharedPreferences("debug_prefs", Context.MODE_PRIVATE)
            sharedPrefs.edit {
                putString("toaster_debug_saved_message", Gson().toJson(currentItem))
                apply()
            }
        }
        // close button
        if (dialogData?.closeButtonInput.isNullOrEmpty()) {
            // Without a close button the text is aligned to the parent end so it takes over the
            // button's space; the other branch removes that rule because the holder may carry it
            // from an earlier bind.
            closeButton.visibility = GONE
            val params = tvText.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            tvText.layoutParams = params
        } else {
            closeButton.visibility = VISIBLE
            val params = tvText.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            tvText.layoutParams = params
            closeButton.setOnClickListener(OnCloseListener(currentItem))
            closeButton.applyButtonStyle(getImageStyle(currentStyle))
            getImageStyle(currentStyle)?.let { setGravityToButton(closeButton, it) }
        }
        // A postponed row keeps the notice set by setUiForPostponedMessage instead of its message.
        if (currentItem.message != null && clickedToast != currentItem) {
            tvText.text = HtmlUtils.fromHtmlWithFont(currentItem.message).trimEnd()
        }
        // Runs once, after the first layout, when the text and item heights are known, then
        // unregisters itself.
        tvText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewHolder.itemView.contentDescription = "${tvText.text}${closeButton.contentDescription}"
                viewHolder.itemView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                viewHolder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                tvText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                readMoreTextView.visibility = GONE
                // The read-more height from the last layout is taken before adjustLineCount runs.
                // If adjustLineCount calls the callback before returning, the height becomes 0 and
                // the overlay spans the whole item; otherwise the overlay stops above the
                // read-more area, which stays tappable.
                var readMoreTextViewHeight = readMoreTextView.height
                tvText.adjustLineCount(showReadMoreListener = {
                    readMoreTextViewHeight = 0
                    readMoreTextView.visibility = VISIBLE
                })
                val overlayParams = postponedOverlay.layoutParams
                overlayParams.height = viewHolder.itemView.height - readMoreTextViewHeight
                postponedOverlay.layoutParams = overlayParams
            }
        })
        val imageUrl = dialogData?.imageUrl
        // Without an image the text gets the phone_5dp_w left padding; with an image that padding
        // is set to 0 once the bitmap arrives.
        if (imageUrl.isNullOrEmpty()) {
            toasterImageView.visibility = GONE
            tvText.setPadding(tvText.context.resources.getDimension(com.bralevo.unified.commons.R.dimen.phone_5dp_w).toInt(),
                    tvText.paddingTop, tvText.paddingRight, tvText.paddingBottom)
        } else {
            toasterImageView.visibility = VISIBLE
            toasterImageView.setRadius(AndroidUtils.dpToPixels(toasterImageView.context, containerView?.cornerRadius ?: 0))
            //Load and decode images
            Glide.with(viewHolder.itemView.context)
                    .asBitmap()
                    .load(dialogData?.imageUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                            // Scales the bitmap to the fixed toaster_image_width and keeps its
                            // aspect ratio: a 240x180 source with a 120px target gives ratio 0.5
                            // and a 120x90 bitmap.
                            val targetWidth = toasterImageView.context.resources.getDimension(R.dimen.toaster_image_width)
                            val ratio = targetWidth / resource.width
                            val targetHeight = resource.height * ratio

                            val scaledBitmap = Bitmap.createScaledBitmap(resource, (resource.width * ratio).toInt(), targetHeight.toInt(), true)
                            toasterImageView.setImageBitmap(scaledBitmap)

                            tvText.setPadding(0, tvText.paddingTop, tvText.paddingRight, tvText.paddingBottom)
                        }
                    })
        }
        // set read more text field
        readMoreTextView.text = I18N["LOBBY_TOASTER_READ_MORE"]
        // Opens the full message through readMoreListener, then removes the row as expired, so no
        // close input is reported and the queue refills the slot.
        readMoreTextView.setOnClickListener {
            val contextActionActivity: FragmentActivity = viewHolder.itemView.context as FragmentActivity
            val bodyMessage: String = currentItem.message!!
            readMoreListener(contextActionActivity, "toasterMessageDialogTag", 56, bodyMessage, null, false)
            removeExpiredMessages(listOf(currentItem))
        }

        readMoreTextView.applyStyle(getReadMoreStyle(currentStyle))
        val htcmdCommandManager = HtcmdCommandManager()

        val builder = CustomMovementMethod.Builder().apply {
            withHtcmdListener(htcmdCommandManager, toasterDelegate.html5HtcmdConfigUrlAdapter)
            // A link tapped during autoplay postpones the row as an OpenUrl action. Otherwise the
            // URL is opened at once and the row stays shown.
            withUrlClickListener {
                if (toasterDelegate.isAutoPlay) {
                    setUiForPostponedMessage(tvText, postponedOverlay)
                    initSavedAction(OpenUrl(it), currentItem, false)
                } else {
                    val action = OpenUrl(it)
                    toasterDelegate.doAction(action)
                }
            }
        }
        tvText.movementMethod = builder.build()

        // Only rows that are not postponed get the tap listener; a postponed row shows the notice
        // and overlay instead.
        if (currentItem != clickedToast) {
            tvText.setOnClickListener(OnDialogClickListener(currentItem))
        } else {
            // handle postponed message
            setUiForPostponedMessage(tvText, postponedOverlay)
        }
        toasterHolder.applyBasicStyle(containerView)
        tvText.applyStyle(getLabelStyle(currentStyle))

        currentItem.dialogData?.timeToDisplay?.takeIf { currentItem != clickedToast }?.let {
            // The countdown is restarted from the full display time on every bind, so a rebound
            // item gets its whole time again. A postponed toaster stays out of the countdown.
            timeLeftMap[currentItem] = convertToSeconds(it)
        }
    }

    /**
     * Inflates from the toaster dialog's activity rather than from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(toasterDelegate.toasterDialog.fragmentActivity)
                .inflate(R.layout.toaster_message, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the text with the localized later-action notice and shows the overlay, which also
     * blocks swiping through canSwipeItem.
     */
    private fun setUiForPostponedMessage(textView: TextView?, postponedOverlay: View) {
        textView?.setOnClickListener(null)
        textView?.text = I18N["ACTION_LATER_PERFORM_NOTIFICATION"]
        postponedOverlay.visibility = VISIBLE
    }

    /**
     * Maps the style's pageControlPositionType onto the close button's vertical rule; any value
     * other than top, bottom or center falls back to bottom.
     */
    fun setGravityToButton(closeButton: Button, imageStyle: Style) {
        val layoutParams: RelativeLayout.LayoutParams = closeButton.layoutParams as RelativeLayout.LayoutParams
        when (imageStyle.pageControlPositionType) {
            "top" -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            "bottom" -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            "center" -> layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            else -> layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        closeButton.layoutParams = layoutParams

    }

    //Helper functions
    private fun getImageStyle(currentStyle: Style): Style? {
        return when {
            currentStyle.getStyleByKey(CLOSE_BUTTON) != null -> currentStyle.getStyleByKey(CLOSE_BUTTON)
            currentStyle.parentStyle?.getStyleByKey(CLOSE_BUTTON) != null -> currentStyle.parentStyle?.getStyleByKey(CLOSE_BUTTON)
            else -> null
        }
    }

    private fun getLabelStyle(currentStyle: Style): Style? {
        return when {
            currentStyle.getStyleByKey(STYLE_TOASTER_LABEL) != null -> currentStyle.getStyleByKey(STYLE_TOASTER_LABEL)
            currentStyle.parentStyle?.getStyleByKey(STYLE_TOASTER_LABEL) != null -> currentStyle.parentStyle?.getStyleByKey(STYLE_TOASTER_LABEL)
            else -> null
        }
    }

    private fun getReadMoreStyle(currentStyle: Style): Style? {
        return when {
            currentStyle.getStyleByKey(STYLE_TOASTER_READ_MORE) != null -> currentStyle.getStyleByKey(STYLE_TOASTER_READ_MORE)
            currentStyle.parentStyle?.getStyleByKey(STYLE_TOASTER_READ_MORE) != null -> currentStyle.parentStyle?.getStyleByKey(STYLE_TOASTER_READ_MORE)
            else -> null
        }
    }

    /**
     * Turns the configured amount into whole seconds, for example value 2 with timeUnit MINUTES
     * gives 120. Smaller units are truncated, so 1500 MILLISECONDS gives 1. A null value or unit,
     * or a unit name that is not a TimeUnit constant, throws.
     */
    private fun convertToSeconds(timeToDisplay: TimeToDisplay): Long {
        return TimeUnit.SECONDS.convert(timeToDisplay.value!!.toLong(), TimeUnit.valueOf(timeToDisplay.timeUnit!!))
    }

    //Classes for Handling Events
    inner class OnDialogClickListener(private val dialogInfo: DialogInfo) : View.OnClickListener {
        override fun onClick(view: View) {
            var shouldSkip = false
            // ToasterTextView can mark a tap to be ignored; the flag is reset so only that single
            // click is skipped.
            if (view is ToasterTextView) {
                shouldSkip = view.skipClick
                if (shouldSkip) {
                    view.skipClick = false
                    return
                }
            }
            dialogInfo.dialogData?.let { dialogData ->
                dialogData.dialogAsButtonAction?.let { data ->
                    if (data.type.isNullOrEmpty()) {
                        removeItem(dialogInfo, true)
                        return
                    }

                    // The action type is matched against fully qualified type names; any unknown
                    // type becomes EmptyAction.
                    val action = when (dialogInfo.dialogData!!.dialogAsButtonAction!!.type) {
                        "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameSuiteMap" -> OpenMap(data.gameSuiteCode)
                        "com.pt.casino.platform.playermessage.DialogButtonActionOpenGame" -> OpenGame(dialogInfo.dialogData?.dialogAsButtonAction?.gameCode!!)
                        "com.pt.casino.platform.playermessage.DialogButtonActionOpenUrl" -> OpenUrl(dialogInfo.dialogData?.dialogAsButtonAction?.url ?: "")
                        "com.pt.casino.platform.playermessage.DialogButtonActionOpenCashier" -> OpenDeposit()
                        "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameFeatureShop" -> OpenShop(data.gameSuiteCode)
                        else -> EmptyAction()
                    }

                    if (toasterDelegate.isAutoPlay) {
                        // The listener is attached to the text view itself, so this lookup returns
                        // it; the overlay is a sibling found through the parent.
                        val textView = view.findViewById<TextView>(R.id.toaster_text)
                        val postponedOverlay = (view.parent as ViewGroup).findViewById<View>(R.id.postponed_overlay)
                        setUiForPostponedMessage(textView, postponedOverlay)
                        initSavedAction(action, dialogInfo, true)
                    } else {
                        // Removed without accept here because the button input is reported just
                        // below instead of the close input.
                        removeItem(dialogInfo, false)
                        toasterDelegate.doAction(action)
                    }
                    // Reported in both branches, so a postponed action also counts as accepted at
                    // tap time.
                    toasterDelegate.accept(
                            dialogInfo.dialogId,
                            dialogInfo.dialogData?.dialogAsButtonInput,
                            dialogInfo.sessionId
                    )

                    return
                }
            }
            // Reached when the row has no dialogData or no button action; the row closes and
            // reports closeButtonInput.
            removeItem(dialogInfo, true)
        }
    }

    /**
     * The close button removes the row and reports its closeButtonInput through accept.
     */
    inner class OnCloseListener(private val dialogInfo: DialogInfo) : View.OnClickListener {
        override fun onClick(v: View) {
            removeItem(dialogInfo, true)
            dismissDialogIfEmpty()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
