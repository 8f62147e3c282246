/*
 * Shows the player's virtual card in a dialog that cannot be cancelled. newInstance stores
 * VirtualCardData in the arguments, and onCreate reads them once and clears them;
 * onSaveInstanceState carries the data across recreation. onCreateView inflates the layout, sets
 * the localized texts, applies the configured style and then calls updateUserInfo, which decodes
 * the QR bytes and writes the gender and name line. onStart sets a fixed window size, and
 * onDestroy recycles the bitmap that was shown.
 */
package com.bralevo.unified.dialogs.virtualcard

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

@StabilityInferred(parameters = 0)
class VirtualCardDialog : DialogFragment() {

    /**
     * Read by updateUserInfo; it stays null when neither the arguments nor the saved state held a
     * card, and then the image and the name line are left as inflated.
     */
    private var virtualCardData: VirtualCardData? = null

    private var tvTitle: AppCompatTextView? = null
    private var tvUserInfo: AppCompatTextView? = null
    private var tvMessage: AppCompatTextView? = null
    private var ivQRCode: ImageView? = null
    private var btnPositive: AppCompatButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so the positive button's
        // dismiss is the only way out here.
        isCancelable = false
        if (arguments != null) {
            virtualCardData = requireArguments().getParcelable(KEY_VIRTUAL_CARD_DATA)
            // The arguments are cleared after one read, so a recreated fragment depends on the
            // saved state restored below.
            requireArguments().clear()
        }
        if (savedInstanceState != null) {
            // This runs after the arguments, so the saved state wins when both are present.
            virtualCardData = savedInstanceState.getParcelable(KEY_VIRTUAL_CARD_DATA)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_virtual_card, container, false)

        // These casts throw if an id is missing from the layout or belongs to another view type.
        tvTitle = view.findViewById<View>(R.id.tv_title) as AppCompatTextView
        tvUserInfo = view.findViewById<View>(R.id.tv_user_info) as AppCompatTextView
        tvMessage = view.findViewById<View>(R.id.tv_message) as AppCompatTextView
        ivQRCode = view.findViewById<View>(R.id.iv_content_image) as ImageView
        btnPositive = view.findViewById<View>(R.id.positive_button) as AppCompatButton

        tvTitle!!.text = I18N.get("LOBBY_VIRTUAL_CARD_TITLE")
        tvMessage!!.text = I18N.get("LOBBY_VIRTUAL_CARD_MESSAGE")
        btnPositive!!.text = I18N.get("LOBBY_VIRTUAL_CARD_POSITIVE_BUTTON")

        btnPositive!!.setOnClickListener {
            dismiss()
        }

        val layer = (requireActivity().application as LobbyApplication).middleLayer
        // The lookup may return null, and then the layout keeps its own look.
        layer.repository.commonStyles.getConfigStyle("screen_virtual_card:virtual_card")
            ?.let { applyStyle(it, view) }

        // This must run after the views above are assigned, because updateUserInfo dereferences
        // ivQRCode and tvUserInfo with !!.
        updateUserInfo()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ivQRCode != null) {
            // The drawable may be null if no QR image was decoded; the safe cast then yields no
            // bitmap.
            val bitmap = (ivQRCode!!.drawable as? BitmapDrawable)?.bitmap
            bitmap?.takeIf { !it.isRecycled }?.recycle()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when no data was loaded, so a recreated dialog also starts with null.
        virtualCardData?.let { outState.putParcelable(KEY_VIRTUAL_CARD_DATA, it) }
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        val width = resources.getDimensionPixelOffset(R.dimen.alert_virtual_card_width)
        val height = resources.getDimensionPixelOffset(R.dimen.alert_virtual_card_height)
        // Dimension values are converted to whole pixels, and the window is forced to exactly that
        // width and height.
        dialog!!.window!!.setLayout(width, height)
    }

    fun applyStyle(style: Style, view: View) {
        // Each sub-style is looked up by its key in the same Style; a view that is still null is
        // skipped by the safe call.
        view.applyBasicStyle(style.getStyleByKey(STYLE_ALERT_CONTENT))
        tvTitle?.applyStyle(style.getStyleByKey(STYLE_ALERT_TITLE))
        tvMessage?.applyStyle(style.getStyleByKey(STYLE_ALERT_MESSAGE))
        tvUserInfo?.applyStyle(style.getStyleByKey(STYLE_ALERT_NAME))
        btnPositive?.applyButtonStyle(style.getStyleByKey(STYLE_ALERT_POSITIVE_BUTTON))
    }

    fun updateUserInfo() {
        virtualCardData?.let {
            // A null or empty array leaves the image as it is; bytes that cannot be decoded give a
            // null bitmap, and then no image is shown.
            it.qrCodeBytes?.takeIf { bytes -> bytes.isNotEmpty() }
                ?.let { bytes ->
                    ivQRCode!!.setImageBitmap(
                        BitmapFactory.decodeByteArray(
                            bytes,
                            0,
                            bytes.size
                        )
                    )
                }
            // The comparison ignores case, so "m" and "M" both count as male; any other value,
            // null included, selects the female text.
            val isMale = SEX_MALE.equals(it.sex, true)
            val key = if (isMale) "LOBBY_VIRTUAL_CARD_GENDER_MALE" else "LOBBY_VIRTUAL_CARD_GENDER_FEMALE"
            // For example, sex "M" with first name X and last name Y gives the male text, then "X
            // Y"; a null name is printed as "null".
            tvUserInfo!!.text =
                String.format(
                    FORMATTER_PLAYER_DATA,
                    I18N.get(key),
                    it.firstName,
                    it.lastName
                )
        }
    }

    companion object {
        const val KEY_VIRTUAL_CARD_DATA = "virtual_card_data"

        const val FORMATTER_PLAYER_DATA = "%s %s %s"

        const val SEX_MALE = "M"

        const val STYLE_ALERT_CONTENT = "view:alert_content"
        const val STYLE_ALERT_TITLE = "label:alert_title"
        const val STYLE_ALERT_MESSAGE = "label:alert_message"
        const val STYLE_ALERT_NAME = "label:alert_name"
        const val STYLE_ALERT_POSITIVE_BUTTON = "button:alert_positive_button"

        /**
         * The data is put under KEY_VIRTUAL_CARD_DATA, which is the key onCreate reads before it
         * clears the arguments.
         */
        fun newInstance(virtualCardData: VirtualCardData): VirtualCardDialog {
            val dialog = VirtualCardDialog()
            Bundle().also {
                it.putParcelable(KEY_VIRTUAL_CARD_DATA, virtualCardData)
                dialog.arguments = it
            }
            return dialog
        }
    }
}
