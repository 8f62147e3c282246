package com.bralevo.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the Lottie animation at the given asset path in a loop; a path that loads nothing draws
 * nothing.
 */
@Composable
fun LottieAnimationBase(
    animationPath: String,
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(animationPath))
    LottieAnimation(composition = composition, modifier = modifier, iterations = LottieConstants.IterateForever)
}
