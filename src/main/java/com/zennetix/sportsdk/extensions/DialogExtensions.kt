/*
 * Colors a custom alert dialog from the config Colors: each value goes through toColor, and
 * whenever that yields null the matching color resource is used instead. Title and message share
 * one text color, and the progress bar gets a single-color tint.
 */
package com.zennetix.sportsdk.extensions

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.databinding.CustomAlertDialogBinding
import com.zennetix.sportsdk.repository.data.Colors
import com.zennetix.sportsdk.repository.data.toColor

internal fun CustomAlertDialogBinding.customDialogStyle(colors: Colors) {
    root.setBackgroundColor(
        colors.forceUpgradeViewBackground.toColor() ?: ContextCompat.getColor(
            root.context,
            R.color.ForceUpgradeViewBackground
        )
    )

    title.setTextColor(
        colors.alertdialogTextColor.toColor() ?: ContextCompat.getColor(
            root.context,
            R.color.AlertdialogTextColor
        )
    )

    message.setTextColor(
        colors.alertdialogTextColor.toColor() ?: ContextCompat.getColor(
            root.context,
            R.color.AlertdialogTextColor
        )
    )

    // indeterminateTintList takes a ColorStateList, so the one color is wrapped in one.
    progressBar.indeterminateTintList = ColorStateList.valueOf(
        colors.alertdialogProgressBarColor.toColor() ?: ContextCompat.getColor(
            root.context,
            R.color.AlertdialogProgressBarColor
        )
    )

    // The negative button takes its text color from a force-upgrade key but its background and
    // border from alert-dialog keys.
    negativeButton.applyButtonStyle(
        mButtonTextColor = colors.forceUpgradeNegativeButtonTextColor.toColor()
            ?: ContextCompat.getColor(
                root.context,
                R.color.ForceUpgradeNegativeButtonTextColor
            ),
        mButtonBackgroundColor = colors.alertdialogNegativeButtonBackgroundColor.toColor()
            ?: ContextCompat.getColor(
                root.context,
                R.color.AlertdialogNegativeButtonBackgroundColor
            ),
        mButtonStrokeColor = colors.alertdialogNegativeButtonBorderColor.toColor()
            ?: ContextCompat.getColor(
                root.context,
                R.color.AlertdialogNegativeButtonBorderColor
            )
    )

    // Unlike the negative button, no background color is passed here, so the parameter's default
    // in applyButtonStyle applies.
    positiveButton.applyButtonStyle(
        mButtonTextColor = colors.customAlertDialogPositiveText.toColor()
            ?: ContextCompat.getColor(root.context, R.color.CustomAlertDialogPositiveText),
        mButtonStrokeColor = colors.alertdialogPositiveButtonBorderColor.toColor()
            ?: ContextCompat.getColor(
                root.context,
                R.color.AlertdialogPositiveButtonBorderColor
            )
    )
}
