/*
 * Shows a prompt asking the user to turn on notifications, rationed by app openings.
 * startOptInFlow is the entry point: it does nothing when notifications are already enabled, keeps
 * the opening count and the shown count in shared preferences, and builds a fresh dialog when the
 * opening count hits the offset or a multiple of the interval. The offset, interval and cap come
 * from optional integer resources read once at construction. Each dialog is assembled from an
 * inflated layout styled from Config and resources, and its buttons dismiss it through the
 * optInAlert field.
 */
package com.zennetix.sportsdk.optIn

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.CustomAlertDialogBinding
import com.zennetix.sportsdk.extensions.customDialogStyle
import com.zennetix.sportsdk.extensions.dpToPixel
import com.zennetix.sportsdk.push_notifications.PushHandler
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.view.getGradientDrawable

class OptInHandler(val context: Context, val config: Config) {

    private val prefsManager by lazy {
        SharedPrefsManager(context)
    }
    /**
     * The constructor's context must be a MainWebViewActivity; any other Context makes this cast
     * throw when the handler is created.
     */
    private val activity: MainWebViewActivity = context as MainWebViewActivity
    /**
     * One builder serves the handler's whole life; each createNewAlertDialog call replaces its
     * view before create, so every dialog gets a newly inflated layout.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
    private var dialog: View = View(activity)
    /**
     * Set only in startOptInFlow after create; the button listeners read it at click time to
     * dismiss the current dialog.
     */
    private var optInAlert: AlertDialog? = null
    /**
     * These hold zero only until init runs loadDialogSettings.
     */
    private var dialogOffset = 0
    private var dialogInterval = 0
    private var maxDialogShowTimes = 0

    init {
        loadDialogSettings()
    }

    private fun createNewAlertDialog(): AlertDialog {
        val dialogInfliater = activity.layoutInflater
        val binding = CustomAlertDialogBinding.inflate(dialogInfliater, null, false)
        binding.apply {
            // Runs before the set* helpers below, so wherever they set the same property, their
            // values are the ones that remain.
            customDialogStyle(config.style.colors)
            dialog = root
            builder.setView(dialog)
            builder.setCancelable(false)
            progressBar.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(SDK.pushProvider.optInIcon)
            detailsButton.visibility = View.VISIBLE
            negativeButton.strokeWidth = 0

            setAlertDialogFonts(binding)
            setAlertDialogTextGravity(binding)
            setAlertDialogColors(binding)
            setAlertDialogTexts(binding)
            setAlertDialogListeners(binding)
        }

        return builder.create()
    }

    /**
     * Each colour comes from Config through toColor and falls back to the matching colour resource
     * when toColor yields null.
     */
    private fun setAlertDialogColors(binding: CustomAlertDialogBinding) {
        binding.root.setBackgroundColor(
            config.style.colors.optInViewBackground.toColor() ?: (ContextCompat.getColor(
                context, R.color.OptInViewBackground
            ))
        )
        binding.title.setTextColor(
            config.style.colors.optInViewTitleTextColor.toColor() ?: (ContextCompat.getColor(
                context, R.color.OptInViewTitleTextColor
            ))
        )
        binding.message.setTextColor(
            config.style.colors.optInViewMessageTextColor.toColor() ?: (ContextCompat.getColor(
                context, R.color.OptInViewMessageTextColor
            ))
        )
        binding.negativeButton.setTextColor(
            config.style.colors.optInViewNegativeButtonTextColor.toColor() ?: (ContextCompat.getColor(
                context, R.color.OptInViewNegativeButtonTextColor
            ))
        )
        binding.negativeButton.setBackgroundColor(
            config.style.colors.optInViewNegativeButtonBackgroundColor.toColor() ?: (ContextCompat.getColor(
                context, R.color.OptInViewNegativeButtonBackgroundColor
            ))
        )
        binding.positiveButton.setTextColor(
            config.style.colors.optInViewPositiveButtonTextColor.toColor() ?: (ContextCompat.getColor(context, R.color.OptInViewPositiveButtonTextColor))
        )

        // With the gradientPositiveButton resource set, the positive button gets a two-layer
        // drawable: a base with 6dp corners in the transparent colour, with a layer built from the
        // left and right gradient colours on top. These colours are read from SDK.config rather
        // than this handler's config, falling back to resources when it or the value is null.
        if (context.resources.getBoolean(R.bool.gradientPositiveButton)) {
            val background = getGradientDrawable(
                color = SDK.config?.style?.colors?.transparent.toColor()
                    ?: ContextCompat.getColor(context, R.color.transparent),
                cornerRadius = 6f.dpToPixel()
            )

            val middlePart = getGradientDrawable(
                color = 0,
                gradientColors = listOf(
                    SDK.config?.style?.colors?.gradientPositiveButtonLeft.toColor() ?:
                    ContextCompat.getColor(context, R.color.GradientPositiveButtonLeft), SDK.config?.style?.colors?.gradientPositiveButtonRight.toColor() ?:
                    ContextCompat.getColor(context, R.color.GradientPositiveButtonRight)
                ),
            )


            binding.positiveButton.background = LayerDrawable(arrayOf(background, middlePart))
            // With no tint list, the layered drawable is drawn in its own colours.
            binding.positiveButton.backgroundTintList = null
        } else {
            binding.positiveButton.setBackgroundColor(
                config.style.colors.optInViewPositiveButtonBackgroundColor.toColor() ?: (ContextCompat.getColor(
                    context, R.color.OptInViewPositiveButtonBackgroundColor
                ))
            )
        }
        binding.detailsButton.setTextColor(
            config.style.colors.optInViewTitleTextColor.toColor() ?: (ContextCompat.getColor(
                context, R.color.OptInViewTitleTextColor
            ))
        )
    }

    private fun setAlertDialogFonts(binding: CustomAlertDialogBinding) {
        FontsHandler(context).apply {
            binding.title.typeface = titleFont
            binding.message.typeface = textFont
            binding.negativeButton.typeface = buttonFont
            binding.positiveButton.typeface = buttonFont
            binding.detailsButton.typeface = buttonFont
        }
    }

    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun getAppOpenings(): Int {
        return prefsManager.getInt(SharedPrefKeys.OPT_IN_APP_OPENINGS, 0)
    }

    /**
     * Defaults to 1, not 0: a stored 0 makes startOptInFlow return at once, and this class only
     * ever stores values of 2 or more.
     */
    private fun getTimesShown(): Int {
        return prefsManager.getInt(SharedPrefKeys.OPT_IN_DIALOG_TIMES_SHOWN, 1)
    }

    /**
     * getIdentifier returns 0 when the named integer resource does not exist, and the default is
     * then kept (offset 1, interval 2, cap 3). The locals shadow the fields, which are assigned
     * together at the end.
     */
    private fun loadDialogSettings() {
        var dialogOffset = 1
        var dialogInterval = 2
        var maxDialogShowTimes = 3

        var resId = context.resources.getIdentifier("optInDialogOffset", "integer", context.packageName)
        if (resId != 0) {
            dialogOffset = context.resources.getInteger(resId)
        }

        resId = context.resources.getIdentifier("optInDialogInterval", "integer", context.packageName)
        if (resId != 0) {
            dialogInterval = context.resources.getInteger(resId)
        }

        resId = context.resources.getIdentifier("optInMaxDialogShowTimes", "integer", context.packageName)
        if (resId != 0) {
            maxDialogShowTimes = context.resources.getInteger(resId)
        }

        this.dialogOffset = dialogOffset
        this.dialogInterval = dialogInterval
        this.maxDialogShowTimes = maxDialogShowTimes
    }

    private fun setAlertDialogListeners(binding: CustomAlertDialogBinding) {
        binding.negativeButton.setOnClickListener {
            optInAlert?.dismiss()
        }
        binding.positiveButton.setOnClickListener {
            // Sends the user to the system notification setting through PushHandler before closing
            // the dialog.
            PushHandler.getInstance(context, config).goToNotificationToggleInSettings()
            optInAlert?.dismiss()
        }
        binding.detailsButton.setOnClickListener {
            // we don't handle it at the moment
            optInAlert?.dismiss()
        }
    }

    private fun setAlertDialogTextGravity(binding: CustomAlertDialogBinding) {
        binding.title.gravity = Gravity.LEFT
        binding.message.gravity = Gravity.LEFT
    }

    private fun setAlertDialogTexts(binding: CustomAlertDialogBinding) {
        binding.title.text = context.getString(R.string.opt_in_title)
        binding.message.text = context.getString(R.string.opt_in_description)
        binding.positiveButton.setText(R.string.opt_in_ok_button)
        binding.negativeButton.setText(R.string.opt_in_no_button)
        binding.detailsButton.setText(R.string.opt_in_configure_later)
    }

    /**
     * Worked example with the defaults (offset 1, interval 2, cap 3) and notifications off.
     * Opening 1 equals the offset, so the dialog shows and timesShown goes from 1 to 2. Opening 2
     * is a multiple of 2 and shows it again (3), opening 3 shows nothing, and opening 4 shows it
     * (4). After that, timesShown 4 exceeds the cap and the method returns before counting
     * openings, so at most cap dialogs appear.
     */
    fun startOptInFlow() {
        if (areNotificationsEnabled()) return
        val appOpenings = getAppOpenings()
        val timesShown = getTimesShown()

        if (timesShown == 0) return
        if (timesShown > maxDialogShowTimes) return

        val incrementedAppOpenings = appOpenings + 1
        // The opening count is saved before the check, so every call that passes the early returns
        // is counted, whether or not a dialog shows.
        updateAppOpenings(incrementedAppOpenings)

        // dialogInterval must be non-zero, because a remainder by zero throws ArithmeticException.
        if (incrementedAppOpenings == dialogOffset || incrementedAppOpenings % dialogInterval == 0) {
            val incrementedTimesShown = timesShown + 1
            updateTimesShown(incrementedTimesShown)

            // A new dialog is built for every showing and assigned to optInAlert before show, so
            // the buttons dismiss this instance.
            optInAlert = createNewAlertDialog()
            optInAlert?.show()
            return
        }
    }

    private fun updateAppOpenings(value: Int) {
        prefsManager.put(SharedPrefKeys.OPT_IN_APP_OPENINGS, value)
    }

    private fun updateTimesShown(value: Int) {
        prefsManager.put(SharedPrefKeys.OPT_IN_DIALOG_TIMES_SHOWN, value)
    }
}
