/*
 * Shows a full-screen dialog whose title text arrives as an intent extra and whose title, two
 * buttons and container are styled from the wrongLocationDialog entry of the repository's
 * singleAppConfig. The positive button only closes it. The negative button opens
 * SingleAppSelectorActivity through its region-change intent and then closes it. Back presses are
 * swallowed, so one of the two buttons is the only way out, and animations are suppressed both on
 * launch and on finish.
 */
package com.bralevo.singleapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

class WrongLocationDialogActivity : AppCompatActivity() {

    /**
     * Passing 0, 0 after super.finish() removes the exit animation, matching the
     * FLAG_ACTIVITY_NO_ANIMATION that createIntent sets for the launch.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_single_app_wrong_location)

        val middleLayer = (application as LobbyApplication).middleLayer

        findViewById<TextView>(R.id.title)?.let {
            // singleAppConfig and each looked-up style must be present; if one is missing, the !!
            // throws and onCreate fails before the dialog is shown.
            val uiStyle = middleLayer.repository.singleAppConfig!!.wrongLocationDialog
            it.applyStyle(uiStyle.getStyleByKey(STYLE_TITLE)!!)
            it.text = intent.getStringExtra(TITLE_TEXT)
        }

        findViewById<TextView>(R.id.button_positive)?.let {
            val uiStyle = middleLayer.repository.singleAppConfig!!.wrongLocationDialog
            it.applyButtonStyle(uiStyle.getStyleByKey(STYLE_BUTTON_POSITIVE)!!)
            it.setOnClickListener {
                finish()
            }
        }

        findViewById<View>(R.id.container)?.let {
            val uiStyle = middleLayer.repository.singleAppConfig!!.wrongLocationDialog
            it.applyBasicStyle(uiStyle)
        }

        findViewById<TextView>(R.id.button_negative)?.let {
            val uiStyle = middleLayer.repository.singleAppConfig!!.wrongLocationDialog
            it.applyButtonStyle(uiStyle.getStyleByKey(STYLE_BUTTON_NEGATIVE)!!)
            it.setOnClickListener {
                // The selector is started first, and then this dialog finishes so it is not left
                // behind the selector.
                startActivity(SingleAppSelectorActivity.createIntentOnRegionChange(it.context))
                finish()
            }
        }

        // block current Back action
        addOnBackPressedCallback { }
    }

    companion object {
        const val STYLE_TITLE = "label:title"
        const val STYLE_BUTTON_POSITIVE = "button:positive"
        const val STYLE_BUTTON_NEGATIVE = "button:negative"

        const val TITLE_TEXT = "title_text"

        /**
         * The text passed here becomes the title through the TITLE_TEXT extra; launching without
         * this intent leaves the title null.
         */
        fun createIntent(text: String, context: Context): Intent {
            return Intent(context, WrongLocationDialogActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra(TITLE_TEXT, text)
            }
        }
    }
}
