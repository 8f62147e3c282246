/*
 * Holds everything the membership card screen renders, as immutable data. Four nested section
 * configs plus toaster, button and label configs describe static presentation, while the trailing
 * fields carry runtime state: the current MembershipCardState, a QR bitmap and a wallet pass URL
 * that stay null until supplied, and flags that default to no wallet action in progress, user
 * logged in and details hidden. Changes are made by creating a new instance, for example with
 * copy().
 */
package com.bralevo.core.model.ui.digital.membership

import android.graphics.Bitmap
import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.AnnotatedTextConfig
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

/**
 * UI model of the membership card screen
 */
@Stable
data class MembershipCardUiModel(
    val screenTitle: TextLabelConfig,
    val cardConfig: DigitalCardConfig,
    val benefitsConfig: BenefitsConfig,
    val qrConfig: QrConfig,
    val toasterCloseConfig: ImageConfig,
    val requestClubConfig: ButtonConfig,
    val addToWalletConfig: ButtonConfig,
    val backToClubConfig: TextLabelConfig,
    val userDetailsConfig: UserDetailsConfig,

    // Current state of the UI model
    val state: MembershipCardState,

    // Generated content (can be null)
    val qrBitmap: Bitmap? = null,               // Generated QR code

    //Add to wallet url
    val passKitUrl : String? = null,

    val isAddToWalletActionInProgress: Boolean = false,

    val userLoggedIn: Boolean = true,
    val displayUserDetails: Boolean = false

) {
    /**
     * Card section: label configs for titles, holder name, member id, request status and
     * ready-in-seconds text, with a status image and both a background view and a background
     * image.
     */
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
        val backgroundImage: ImageConfig           // background image
    )

    /**
     * The bullet strings are kept in bulletItems, apart from the label styles, so an empty list is
     * a value this type accepts.
     */
    @Stable
    data class BenefitsConfig(
        val background: ViewConfig,
        val title: TextLabelConfig,
        val bulletsTitle: TextLabelConfig,
        val bullets: TextLabelConfig,
        val bulletItems: List<String>
    )

    /**
     * qrCode configures only the code's view area; the image itself is the outer qrBitmap, which
     * stays null until it is generated.
     */
    @Stable
    data class QrConfig(
        val background: ViewConfig,
        val title: TextLabelConfig,
        val scanCode: TextLabelConfig,
        val qrCode: ViewConfig                     // QR code image
    )

    /**
     * A title and two annotated text blocks, left and right; the outer displayUserDetails flag
     * defaults to false.
     */
    @Stable
    data class UserDetailsConfig(
        val title: TextLabelConfig,
        val leftContent: AnnotatedTextConfig,
        val rightContent:AnnotatedTextConfig
    )
}
