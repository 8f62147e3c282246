package com.bralevo.unified.membershipcard

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.BenefitsConfig
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.DigitalCardConfig
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.QrConfig
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel.UserDetailsConfig
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.compose.toAnnotatedTextConfig
import com.bralevo.unified.utils.compose.toImageConfig
import com.bralevo.unified.utils.compose.toTextLabelConfig
import com.bralevo.unified.utils.compose.toViewConfig

fun Style.toBenefitsConfig(context: Context): BenefitsConfig = with(requireNotNull(
    getStyleByKey("membership_benefits:benefits_description"),
)) {
    BenefitsConfig(
        benefitsView = toViewConfig(
            PaddingValues(
                horizontal = context.dimenResToDp(R.dimen.phone_32dp_w),
                vertical = context.dimenResToDp(R.dimen.phone_16dp_h)
            )
        ),
        digitalCardLabel = requireNotNull(getStyleByKey("label:club_card_digitalized")).toTextLabelConfig(context),
        titleLabel = requireNotNull(getStyleByKey("label:benefits_title")).toTextLabelConfig(context),
        benefitLabel = requireNotNull(getStyleByKey("label:bullet_benefits")).toTextLabelConfig(
            context,
            lineSpacing = 0.dp,
        ),
        // One benefit per line of the translated text
        benefits = requireNotNull(getStyleByKey("label:bullet_benefits")).text?.let { I18N.get(it) }
            ?.split('\n')?.toList() ?: emptyList(),
    )
}

/**
 * Reads child styles from the "card:card" style, so all keys below must exist under it.
 */
fun Style.toDigitalCardConfig(
    context: Context,
    firstName: String,
    lastName: String,
    memberId: String,
    showDefaultBackground: Boolean,
): DigitalCardConfig = with(requireNotNull(getStyleByKey("card:card"))) {
    DigitalCardConfig(
        cardView = toViewConfig(),
        subTitleLabel = with(requireNotNull(getStyleByKey("label:card_subtitle"))) {
            toTextLabelConfig(context)
        },
        titleLabel = with(requireNotNull(getStyleByKey("label:card_title"))) {
            toTextLabelConfig(
                context = context,
                lineSpacing = context.dimenResToDp(R.dimen.phone_4dp_h),
            )
        },
        userNameLabel = with(requireNotNull(getStyleByKey("label:user_fullname"))) {
            // First and last names are joined with one space; an empty first name leaves a leading
            // space.
            toTextLabelConfig(
                context = context,
                lineSpacing = context.dimenResToDp(R.dimen.phone_4dp_h),
                text = "$firstName $lastName",
            )
        },
        userMemberId = with(requireNotNull(getStyleByKey("label:user_member_id"))) {
            toTextLabelConfig(
                context = context,
                text = memberId,
            )
        },
        requestStatusLabel = with(requireNotNull(getStyleByKey("label:card_request_status"))) {
            toTextLabelConfig(context)
        },
        requestStatusImage = with(requireNotNull(getStyleByKey("imageview:card_status_not_requested"))) {
            toImageConfig(context)
        },
        readyInSecondsLabel = with(requireNotNull(getStyleByKey("label:card_ready_in_seconds"))) {
            toTextLabelConfig(context)
        },
        // Both backgrounds are required; only the selected one is used
        cardBackgroundImage = requireNotNull(getStyleByKey("imageview:card_background_default")).toImageConfig(
            context,
        ).let { defaultBackground ->
            val blurredBackground = requireNotNull(getStyleByKey("imageview:card_background_blurred")).toImageConfig(
                context,
            )
            if (showDefaultBackground) defaultBackground else blurredBackground
        },
    )
}

/**
 * Looks up "qr_code:qr_code" three times; if it is missing, the first nested lookup throws before
 * the others run.
 */
fun Style.toQrConfig(context: Context): QrConfig {
    return QrConfig(
        qrView = requireNotNull(getStyleByKey("view:qr_container")).toViewConfig(),
        digitalCard = requireNotNull(getStyleByKey("qr_code:qr_code")?.getStyleByKey("label:your_digital_card")).toTextLabelConfig(context),
        qrLabel = requireNotNull(getStyleByKey("qr_code:qr_code")?.getStyleByKey("label:scan_code")).let {
            // The scan label text always comes from the translation key, whatever text the style
            // holds.
            it.toTextLabelConfig(
                text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_SCAN_THE_QR_CODE"),
                context = context
            )
        },
        qrCodeConfig = requireNotNull(getStyleByKey("qr_code:qr_code")).toViewConfig(),
    )
}

fun Style.toUserDetailsConfig(context: Context, info: MembershipPlayerInfo): UserDetailsConfig {

    // A fixed 22sp line height, centred and untrimmed, keeps the spacing even across lines built
    // below.
    val paragraphWithLineSpacing = ParagraphStyle(
        lineHeight = 22.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    )

    return requireNotNull(getStyleByKey("account_info:account_info")).let {
        UserDetailsConfig(
            title = requireNotNull(it.getStyleByKey("label:title")).toTextLabelConfig(context),
            userDetails = requireNotNull(it.getStyleByKey("label:content")).toAnnotatedTextConfig(context) {
                text = buildAnnotatedString {
                    withStyle(paragraphWithLineSpacing) {
                        // Each optional field is followed by a line break only when present, so
                        // absent fields leave no blank lines; the zip code is last and gets none.
                        append(info.firstName)
                        append(' ')
                        append(info.lastName)
                        appendLine()
                        info.address?.let {
                            append(it)
                            appendLine()
                        }
                        info.city?.let {
                            append(it)
                            appendLine()
                        }
                        info.zipCode?.let {
                            append(it)
                        }
                    }
                }
            },
            birthDate = requireNotNull(it.getStyleByKey("label:content")).toAnnotatedTextConfig(context) {
                text = buildAnnotatedString {
                    withStyle(paragraphWithLineSpacing) {
                        // The localized prefix is appended straight before the value, so any
                        // separator must live in the translation.
                        info.birthDate?.let {
                            append(I18N.get("LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_DATE_OF_BIRTH"))
                            append(it)
                            appendLine()
                        }
                        info.email?.let {
                            append(I18N.get("LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_EMAIL"))
                            append(it)
                        }
                    }
                }
            },
        )
    }
}
