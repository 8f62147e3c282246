package com.bralevo.unified.membershipcard

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.compose.toImageConfig
import com.bralevo.unified.utils.compose.toTextLabelConfig
import com.bralevo.unified.utils.compose.toViewConfig

/**
 * Fails with IllegalArgumentException when the benefits description or any required label style is
 * missing from the style config.
 */
internal fun Style.toBenefitsConfig(context: Context): MembershipCardUiModel.BenefitsConfig {
    val benefitsDescription = requireNotNull(getStyleByKey("membership_benefits:benefits_description"))
    return MembershipCardUiModel.BenefitsConfig(
        root = benefitsDescription.toViewConfig(
            PaddingValues(
                horizontal = dimenResToDp(context, R.dimen.phone_32dp_w),
                vertical = dimenResToDp(context, R.dimen.phone_16dp_h)
            )
        ),
        clubCardDigitalized = requireNotNull(benefitsDescription.getStyleByKey("label:club_card_digitalized")).toTextLabelConfig(context),
        benefitsTitle = requireNotNull(benefitsDescription.getStyleByKey("label:benefits_title")).toTextLabelConfig(context),
        bulletBenefits = requireNotNull(benefitsDescription.getStyleByKey("label:bullet_benefits")).toTextLabelConfig(
            context,
            topPadding = 0.dp
        ),
        benefitsList = requireNotNull(benefitsDescription.getStyleByKey("label:bullet_benefits")).text?.let {
            // The localized text is split on newlines into one benefit per line; for example
            // "A\nB" gives ["A", "B"]. A missing text or translation gives an empty list.
            I18N.get(it)?.split('\n')?.toList()
        } ?: emptyList()
    )
}

internal fun Style.toDigitalCardConfig(
    context: Context,
    fullName: String?,
    club: String?,
    memberId: String?,
    isLightMode: Boolean
): MembershipCardUiModel.DigitalCardConfig {
    // Every card child style is mandatory; a missing key throws instead of rendering a partial
    // card.
    val card = requireNotNull(getStyleByKey("card:card"))
    // Both backgrounds must be configured; the default one is shown in light mode.
    val defaultBackground = requireNotNull(card.getStyleByKey("imageview:card_background_default")?.toImageConfig(context))
    // Both backgrounds are resolved before the light mode choice, so a missing blurred background
    // fails even in light mode.
    val blurredBackground = requireNotNull(card.getStyleByKey("imageview:card_background_blurred")?.toImageConfig(context))
    return MembershipCardUiModel.DigitalCardConfig(
        card = card.toViewConfig(),
        title = requireNotNull(card.getStyleByKey("label:card_title")).toTextLabelConfig(
            context,
            topPadding = dimenResToDp(context, R.dimen.phone_4dp_h)
        ),
        subtitle = requireNotNull(card.getStyleByKey("label:card_subtitle")).toTextLabelConfig(context),
        userFullName = requireNotNull(card.getStyleByKey("label:user_fullname")).toTextLabelConfig(
            context,
            topPadding = dimenResToDp(context, R.dimen.phone_4dp_h),
            text = "${fullName} ${club}"
        ),
        userMemberId = requireNotNull(card.getStyleByKey("label:user_member_id")).toTextLabelConfig(
            context,
            text = memberId
        ),
        cardStatus = requireNotNull(card.getStyleByKey("label:card_request_status")).toTextLabelConfig(context),
        cardStatusImage = requireNotNull(card.getStyleByKey("imageview:card_status_not_requested")).toImageConfig(
            context
        ),
        cardStatusText = requireNotNull(card.getStyleByKey("label:card_ready_in_seconds")).toTextLabelConfig(context),
        backgroundImage = if (isLightMode) defaultBackground else blurredBackground
    )
}

/**
 * The qr_code style is looked up separately for each field; if it or one of its labels is missing,
 * requireNotNull throws.
 */
internal fun Style.toQrConfig(context: Context): MembershipCardUiModel.QrConfig =
    MembershipCardUiModel.QrConfig(
        yourDigitalCard = requireNotNull(
            getStyleByKey("qr_code:qr_code")
                ?.getStyleByKey("label:your_digital_card")
        ).toTextLabelConfig(context),
        scanCard = requireNotNull(
            getStyleByKey("qr_code:qr_code")
                ?.getStyleByKey("label:scan_code")
        ).toTextLabelConfig(context),
        qrCode = requireNotNull(
            getStyleByKey("qr_code:qr_code")
        ).toViewConfig()
    )
