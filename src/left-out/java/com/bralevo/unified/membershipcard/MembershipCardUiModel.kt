/*
 * Holds the immutable values a Compose membership card screen renders. These are per-element view
 * configs for the card, benefits and QR sections, plus runtime values such as the card state, a QR
 * bitmap and a wallet pass URL. Nested config classes group the element configs by section. All
 * properties are vals, so any change needs a new instance, for example via copy.
 */
package com.bralevo.unified.membershipcard

import android.graphics.Bitmap
import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.middle.digitalmembership.MembershipCardState

/**
 * The optional fields default to no QR image, no pass URL, no wallet action in progress and a
 * logged-in user, so callers must supply only the configs and state.
 */
@Stable
data class MembershipCardUiModel (
    val cardConfig: DigitalCardConfig,
    val benefitsConfig: BenefitsConfig,
    val qrConfig: QrConfig,
    val toasterCloseConfig: ImageConfig,
    val requestClubConfig: ButtonConfig,
    val addToWalletConfig: ButtonConfig,
    val backToClubConfig: TextLabelConfig,
    val state: MembershipCardState,
    val qrBitmap: Bitmap? = null,
    val passKitUrl: String? = null,
    val isAddToWalletActionInProgress: Boolean = false,
    val userLoggedIn: Boolean = true
) {

    @Stable
    data class DigitalCardConfig(
        val background: ViewConfig,
        val subtitle: TextLabelConfig,
        val title: TextLabelConfig,
        val userFullname: TextLabelConfig,
        val userMemberId: TextLabelConfig,
        val cardRequestStatus: TextLabelConfig,
        val cardStatus: ImageConfig,
        val cardReadyInSeconds: TextLabelConfig,
        val backgroundImage: ImageConfig,
    )

    /**
     * bulletItems carries the bullet texts as plain strings, next to a single bullets label
     * config.
     */
    @Stable
    data class BenefitsConfig(
        val background: ViewConfig,
        val title: TextLabelConfig,
        val bulletsTitle: TextLabelConfig,
        val bullets: TextLabelConfig,
        val bulletItems: List<String>,
    )

    /**
     * qrCode is only a ViewConfig; the QR image itself lives in qrBitmap on the outer model.
     */
    @Stable
    data class QrConfig(
        val title: TextLabelConfig,
        val scanCode: TextLabelConfig,
        val qrCode: ViewConfig,
    )

}
