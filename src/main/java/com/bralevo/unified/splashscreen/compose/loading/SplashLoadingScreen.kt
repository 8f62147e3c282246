/*
 * Renders the splash loading view by passing LoadingScreen two logo switches read from boolean
 * resources, plus the watermark, first-launch text and Lottie animation settings held by the view
 * model.
 */
package com.bralevo.unified.splashscreen.compose.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import com.bralevo.unified.R
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel

@Composable
fun SplashLoadingScreen(viewModel: SplashScreenViewModel) {
    // The two logo flags come from Android resources, so they follow resource qualifiers rather
    // than view model state.
    LoadingScreen(
        showLogoOnFirstLaunchLoader = booleanResource(R.bool.showLogoOnFirstLaunchLoadingScreen),
        showLogoAnimation = booleanResource(R.bool.showLogoAnimation),
        showLoaderFirstLaunchText = viewModel.showLoaderViewFirstLaunchText,
        showLicenseeWatermark = viewModel.showLicenseeWatermark,
        logoLottieAnimation = viewModel.logoLottieAnimation,
        logoLottieAnimationType = viewModel.logoLottieAnimationType,
        progressIndicatorLottieAnimation = viewModel.progressIndicatorLottieAnimation,
        progressIndicatorLottieAnimationType = viewModel.progressIndicatorLottieAnimationType,
    )
}
