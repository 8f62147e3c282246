/*
 * Shows a membership card's QR section as a centred column: a title, a fixed-size box holding the
 * QR bitmap, and a scan-code caption below it. All the text and the box's semantics and border
 * come from cardModel.qrConfig, while the image itself comes from cardModel.qrBitmap.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.ui.common.border
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.R

@Composable
fun ScanQrCode(
    cardModel: MembershipCardUiModel,
    modifier: Modifier = Modifier,
) {
    // The context is read once and used only by dimenResToDp for the two spacers; the box takes
    // its sizes from dimensionResource directly.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MembershipCardText(
            Modifier,
            text = cardModel.qrConfig.title
        )
        Spacer(Modifier.size(dimenResToDp(context, R.dimen.phone_16dp_h)))
        // Padding comes after size and border in the chain, so it shrinks only the content area
        // and leaves the image inset 8dp inside the bordered 219dp box.
        Box(
            modifier = Modifier
                .semantics(cardModel.qrConfig.qrCode)
                .size(dimensionResource(R.dimen.phone_219dp_h))
                .border(cardModel.qrConfig.qrCode)
                .padding(dimensionResource(R.dimen.phone_8dp_h)),
            contentAlignment = Alignment.TopStart
        ) {
            // When qrBitmap is null, the box still takes its size and border but stays empty. The
            // image has no content description of its own because the box carries the semantics
            // modifier.
            cardModel.qrBitmap?.let {
                // The image uses a fresh Modifier and fills the padded box.
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        Spacer(Modifier.size(dimenResToDp(context, R.dimen.phone_12dp_h)))
        MembershipCardText(
            Modifier,
            text = cardModel.qrConfig.scanCode
        )
    }
}
