/*
 * Shows a localized message for the error code passed in the ERROR_CODE extra, or hands over to a
 * forced update screen when the version is unsupported. The code name is first mapped to an enum
 * constant, then a when picks the message key. Any exception along the way is printed and closes
 * the activity.
 */
package com.bralevo.unified.splashscreen

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bralevo.middle.model.config.DynamicErrorManager
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.update.UpdateActivity
import com.bralevo.utils.AppUtils

class DynamicErrorHandlingActivity : AppCompatActivity() {

    companion object {
        const val UPDATE_REQUEST_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_error)

        val errorTextView = findViewById<TextView>(R.id.fragment_jsonerror_tv_info)
        try {
            // valueOf needs the exact constant name. A missing extra throws NullPointerException
            // through !!, an unknown name throws IllegalArgumentException, and both land in the
            // catch below.
            val errorCode = DynamicErrorManager.Bet365ErrorCodes
                    .valueOf(intent.getStringExtra("ERROR_CODE")!!)
            val updateUrl = intent.getStringExtra("UPDATE_URL")
            errorTextView.text =
                    when (errorCode) {
                        DynamicErrorManager.Bet365ErrorCodes.JSON_SYSTEM_ERROR -> I18N.get("LOBBY_JSON_SYSTEM_ERROR")
                        DynamicErrorManager.Bet365ErrorCodes.JSON_VALIDATION_ERROR -> I18N.get("LOBBY_JSON_VALIDATION_ERROR")
                        DynamicErrorManager.Bet365ErrorCodes.JSON_COUNTRY_REQUEST_ERROR -> I18N.get("LOBBY_UNFORTUNATELY_CLIENT_IS_NOT_AVAILABLE_APP_NAME_PLACEHOLDER")
                        // Returns before any text is assigned and without finishing, so this
                        // activity stays open under the update screen, which is started with
                        // UPDATE_REQUEST_CODE.
                        DynamicErrorManager.Bet365ErrorCodes.JSON_UNSUPPORTED_VERSION_ERROR -> {
                            val intent =  Intent(this, UpdateActivity::class.java)
                            intent.apply {
                                val isGooglePlayBuild = AppUtils.isGooglePlayBuild(this@DynamicErrorHandlingActivity)
                                putExtra("is_force", true)
                                putExtra("is_google_play", isGooglePlayBuild)
                                putExtra("update_google_play_url_from_json", updateUrl)
                            }
                            startActivityForResult(intent, UPDATE_REQUEST_CODE)
                            return
                        }
                        else -> ""
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }

    }

}
