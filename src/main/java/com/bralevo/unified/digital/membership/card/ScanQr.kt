/*
 * Renders the QR section of a membership card in one of two layouts, chosen by the model's
 * displayUserDetails flag. QrCode only picks a layout; the two layout functions share the same
 * qrConfig entries and the same nullable qrBitmap. Both stack text, spacers and a bordered QR box
 * in a top-aligned, horizontally centred column.
 */
package com.bralevo.unified.digital.membership.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.border
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.commons.R

/**
 * A true displayUserDetails gives the compact variant and false the standalone layout; the
 * caller's modifier goes unchanged to either one.
 */
@Composable
fun QrCode(cardModel: MembershipCardUiModel, modifier: Modifier = Modifier) {
    if (cardModel.displayUserDetails) {
        ScanQrCodeForUserDetails(cardModel, modifier)
    } else {
        ScanQrCode(cardModel, modifier)
    }
}

@Composable
fun ScanQrCode(cardModel: MembershipCardUiModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The order from top to bottom is title text, spacer, QR box, smaller spacer, then the
        // scan-code text.
        MembershipCardText(modifier = Modifier, config = cardModel.qrConfig.title)
        Spacer(
            modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_16dp_h))
        )
        // Padding comes after size and border, so it insets the image inside the border instead of
        // growing the box.
        Box(
            Modifier
                .semantics(viewConfig = cardModel.qrConfig.qrCode)
                .size(dimensionResource(id = R.dimen.phone_219dp_h))
                .border(viewConfig = cardModel.qrConfig.qrCode)
                .padding(dimensionResource(R.dimen.phone_8dp_h))
        ) {
            // With a null bitmap the box still takes its full size and border, just empty. The
            // image has no content description, though the box's semantics modifier takes the same
            // qrCode config.
            cardModel.qrBitmap?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }
        Spacer(
            modifier = Modifier
                .size(context.dimenResToDp(R.dimen.phone_12dp_h))
        )
        MembershipCardText(
            modifier = Modifier, config = cardModel.qrConfig.scanCode
        )
    }
}

@Composable
fun ScanQrCodeForUserDetails(cardModel: MembershipCardUiModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The background is applied before this padding, so it also fills the padded band above and
    // below the content.
    val verticalPadding = 16.dp
    // wrapContentHeight(Alignment.Top) keeps the column at its content height, pinned to the top
    // when the parent offers more.
    Column(
        modifier = modifier
            .wrapContentHeight(Alignment.Top)
            .background(viewConfig = cardModel.qrConfig.background)
            .padding(vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This variant has no title, and the scan-code text sits above the QR rather than below
        // it.
        MembershipCardText(modifier = Modifier, config = cardModel.qrConfig.scanCode)

        Spacer(
            modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_16dp_h))
        )
        // This box is smaller than the standalone one and also draws the qrCode background behind
        // the image.
        Box(
            Modifier
                .semantics(viewConfig = cardModel.qrConfig.qrCode)
                .size(dimensionResource(id = R.dimen.phone_150dp_h))
                .border(viewConfig = cardModel.qrConfig.qrCode)
                .background(viewConfig = cardModel.qrConfig.qrCode)
                .padding(dimensionResource(R.dimen.phone_8dp_h))
        ) {
            cardModel.qrBitmap?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }
    }
}
