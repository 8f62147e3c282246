/*
 * Builds the content of the nickname entry dialog that NicknameMessageDialogSupport hosts. The
 * companion creates that fragment, stores a boolean error flag in its arguments and shows it. The
 * fragment then forwards onCreateView and onViewCreated to this class. onViewCreated loads the
 * alert styles from the application's lobby repository, sets the localized texts and styles each
 * view. When the flag is set, it also shows the error label and recolors the field border. On OK
 * it finds an AlertButtonListener, hides the keyboard, sends the typed nickname in a bundle and
 * dismisses the fragment.
 */
package com.bralevo.unified.dialogs.nickname

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonFontStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.utils.extentions.createButtonBackgroundDrawable
import com.bralevo.unified.utils.extentions.setViewBorderColor

/**
 * The fragment passed in as dialog supplies the activity, the parent fragment and dismissal, and
 * it calls onCreateView before onViewCreated.
 */
class NicknameMessageDialog(val dialog: NicknameMessageDialogSupport) {

    companion object {

        /**
         * Both show overloads write the error flag under this key, and onViewCreated reads it back
         * under the same key.
         */
        const val witErrorKey = "withErrorKey"

        /**
         * Does nothing when the activity is not a FragmentActivity, since only that type exposes
         * supportFragmentManager.
         */
        fun show(activity: Activity, withErrorKey: Boolean) {
            val args = Bundle()
            args.putBoolean(witErrorKey, withErrorKey)

            if (activity is FragmentActivity) {
                val instance = createDialogSupport(args)
                instance.show(
                        activity.supportFragmentManager, "nicknameMessageDialogTag")
            }
        }

        fun show(fragmentManager: FragmentManager, withErrorKey: Boolean) {
            val args = Bundle()
            args.putBoolean(witErrorKey, withErrorKey)

            val instance = createDialogSupport(args)
            instance.show(
                    fragmentManager, "nicknameMessageDialogTag")
        }

        /**
         * The flag is passed through the fragment's arguments rather than a constructor, so the
         * fragment manager can restore it when it recreates the fragment.
         */
        fun createDialogSupport(args: Bundle?): NicknameMessageDialogSupport {
            val fragment = NicknameMessageDialogSupport()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment attaches the returned view itself.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_nickname_message, container, false)
    }

    fun onViewCreated(view: View?, savedInstanceState: Bundle?, arguments: Bundle?) {
        view?.run {

            val activity = dialog.activity
            // The dialog's activity must be present and its application must be a LobbyApplication
            // for this cast to succeed.
            val styles = (activity?.application as LobbyApplication).middleLayer.lobbyRepository.commonStyles
            val alertStyle = styles.requireConfigStyle("alert:alert_")

            val messageView = findViewById<TextView>(R.id.nicknameMessage)
            val noteMessageView = findViewById<TextView>(R.id.nicknameNoteMessage)
            val okButton = findViewById<Button>(R.id.okButton)
            val rootView = findViewById<ViewGroup>(R.id.rootLayout)
            val errorMessageView = findViewById<TextView>(R.id.errorMessage)
            val nicknameField = findViewById<EditText>(R.id.nicknameField)

            messageView?.text = I18N.get("IT_REGULATION_CHANGE_NICKNAME_TEXT_APP_NAME_PLACEHOLDER")
            noteMessageView?.text = I18N.get("IT_REGULATION_CHANGE_NICKNAME_NOTE")
            okButton?.text = I18N.get("LOBBY_BUTTON_OK")

            // These !! dereferences require the layout to provide rootLayout and both message
            // views; the note reuses the main message's label style.
            rootView!!.applyBasicStyle(alertStyle.getStyleByKey("view:alert_content"))
            messageView!!.applyStyle(alertStyle.getStyleByKey("label:alert_message"))
            noteMessageView!!.applyStyle(alertStyle.getStyleByKey("label:alert_message"))

            val errorStyle = alertStyle.getStyleByKey("label:alert_error")
            // A null bundle or a missing key gives false. For example, show(fm, true) makes the
            // error label visible with its text and style, while with false the label keeps the
            // layout's own visibility.
            val withErrorKey: Boolean = arguments?.getBoolean(witErrorKey) ?: false
            if (withErrorKey) {
                errorMessageView?.text = I18N.get("IT_REGULATION_CHANGE_NICKNAME_ERROR")
                errorMessageView?.visibility = View.VISIBLE
                errorMessageView?.applyStyle(errorStyle)
            }

            val textFieldStyle = alertStyle.getStyleByKey("textfield:text_field")
            nicknameField!!.applyTextFieldStyle(textFieldStyle, textFieldStyle)
            // Sets the base border color, which is skipped when the style or its border color is
            // null.
            textFieldStyle?.borderColor?.let {
                nicknameField.setViewBorderColor(R.dimen.field_border_size, it)
            }
            // In error mode the field border takes the error text color
            errorStyle?.textColor?.let {
                // This runs after the base border, so in error mode it overrides that color. If
                // errorStyle has no text color, the base border stays.
                if (withErrorKey) {
                    nicknameField.setViewBorderColor(R.dimen.field_border_size, it)
                }
            }

            val okButtonStyle = alertStyle.getStyleByKey("button:alert_positive_button")

            // The font style is applied even for a null style, but the background drawable is
            // built only from a non-null style.
            okButton!!.applyButtonFontStyle(okButtonStyle)
            okButtonStyle?.let {
                okButton.setBackground(createButtonBackgroundDrawable(context, it, false, false, true, true))
            }

            okButton.setOnClickListener {

                // The parent fragment is checked before the activity, so a hosting fragment that
                // implements AlertButtonListener gets the click even when its activity does too.
                val listener: AlertButtonListener? = when {

                    dialog.parentFragment is AlertButtonListener ->
                        dialog.parentFragment as AlertButtonListener

                    dialog.activity is AlertButtonListener ->
                        dialog.activity as AlertButtonListener

                    else -> null
                }

                // With no listener, the click neither reports the nickname nor dismisses the
                // dialog.
                listener?.let {
                    AndroidUtils.hideKeyboard(nicknameField)
                    val buttonClickData = Bundle()
                    // The raw field text is sent under nicknameKey without trimming or checks, so
                    // the listener must read this same key.
                    buttonClickData.putString("nicknameKey", nicknameField.text.toString())
                    // change nickname dialog id, OK button id
                    it.onAlertButtonClicked(44,
                            103,
                            buttonClickData)
                    // Dismisses even if the host has already saved its state, where a plain
                    // dismiss would throw.
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * When no field is given, falls back to the activity's focused view and then to a new View on
     * the activity, so AndroidUtils.hideKeyboard still gets a view.
     */
    fun hideKeyboard(nicknameField: EditText?) {
        var view: View? = nicknameField
        if (nicknameField == null) {
            view = dialog.activity?.currentFocus
            if (view == null) {
                view = View(dialog.activity)
            }
        }
        AndroidUtils.hideKeyboard(view)
    }
}
