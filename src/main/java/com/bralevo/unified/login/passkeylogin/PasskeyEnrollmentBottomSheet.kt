/*
 * Renders the passkey enrollment prompt in a transparent bottom sheet, as a shaped, brush-filled
 * card that holds the enrollment view and has a close icon over its top-right corner. Every
 * colour, shape and image comes from screenUiState.configs. The composable keeps no state of its
 * own and only forwards the continue and dismiss callbacks.
 */
package com.bralevo.unified.login.passkeylogin

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.passkeylogin.PasskeyEnrollmentUIState
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.SimpleBottomSheet

@Composable
fun PasskeyEnrollmentBottomSheet(
    screenUiState: PasskeyEnrollmentUIState,
    onDismissRequest: () -> Unit,
    onContinueClick: () -> Unit
) {
    // The sheet container is transparent, so only the card shows a background. The card's height
    // is capped at 90% of the space, and it is clipped to the configured shape before the brush is
    // painted, so the background follows that shape.
    SimpleBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = Color.Transparent,
        content = {
            val modifier = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the card takes 60% of the available width, for example 600 of 1000
                // px, while in portrait it takes the full width.
                Modifier
                    .fillMaxWidth(fraction = 0.6f)
            } else Modifier.fillMaxWidth()
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxHeight(0.9f)
                    .then(modifier)
                    .clip(screenUiState.configs.mainViewConfig.shape.makeShape())
                    .background(
                        brush = screenUiState.configs.mainViewConfig.brushBg
                    )
            ) {
                // Main content centered
                PasskeyEnrollmentView(
                    screenUiState,
                    onContinueClick,
                    onDismissRequest,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .wrapContentHeight()
                        .align(Alignment.Center)
                )
                // Declared after the main view, so it draws on top at TopEnd. Padding comes before
                // size and clip, which makes the tap target the 32 dp circle, and tapping it calls
                // the same onDismissRequest as dismissing the sheet.
                IconBase(
                    imageConfig = screenUiState.configs.imageCloseConfig,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable { onDismissRequest() }
                )
            }
        }
    )
}
