package com.bralevo.unified.splashscreen.compose.loading

import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bralevo.middle.configmanager.FilesLoader
import com.bralevo.unified.R
import com.bralevo.unified.splashscreen.compose.common.SplashContent
import com.bralevo.unified.splashscreen.compose.common.SplashLabel

/**
 * The splash while the configurations load: the loaded Lottie animations (logo and progress) when
 * there are any, else a progress indicator; the first-launch text and the licensee watermark when
 * asked for.
 */
@Composable
fun LoadingScreen(
    showLogoOnFirstLaunchLoader: Boolean,
    showLogoAnimation: Boolean,
    showLoaderFirstLaunchText: Boolean,
    showLicenseeWatermark: Boolean,
    logoLottieAnimation: String,
    logoLottieAnimationType: FilesLoader.ContentType?,
    progressIndicatorLottieAnimation: String,
    progressIndicatorLottieAnimationType: FilesLoader.ContentType?,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        SplashContent {
            if (showLogoAnimation && (showLogoOnFirstLaunchLoader || !showLoaderFirstLaunchText) && logoLottieAnimation.isNotBlank()) {
                LottieContent(logoLottieAnimation, logoLottieAnimationType)
            }
            if (progressIndicatorLottieAnimation.isNotBlank()) {
                LottieContent(progressIndicatorLottieAnimation, progressIndicatorLottieAnimationType)
            } else {
                CircularProgressIndicator()
            }
            if (showLoaderFirstLaunchText) {
                SplashLabel(text = stringResource(R.string.splash_screen_first_launch_initialization))
            }
        }
        if (showLicenseeWatermark) {
            Image(
                painter = painterResource(R.drawable.watermark),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(dimensionResource(R.dimen.licensee_watermark_padding))
            )
        }
    }
}

@Composable
private fun LottieContent(animation: String, type: FilesLoader.ContentType?) {
    val json = if (type == FilesLoader.ContentType.BASE64) String(Base64.decode(animation, Base64.DEFAULT)) else animation
    val composition = rememberLottieComposition(LottieCompositionSpec.JsonString(json))
    LottieAnimation(composition.value, iterations = LottieConstants.IterateForever)
}
