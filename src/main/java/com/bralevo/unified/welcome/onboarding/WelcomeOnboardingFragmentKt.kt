/*
 * Creates the onboarding dialog with a theme argument and shows it under a fixed tag. JvmName sets
 * the Java class name for these top-level functions.
 */
@file:JvmName("WelcomeOnboardingFragmentKt")

package com.bralevo.unified.welcome.onboarding

import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.welcome.onboarding.WelcomeOnboardingFragment.Companion.THEME_ARGUMENT_KEY
import com.bralevo.unified.welcome.onboarding.WelcomeOnboardingFragment.Companion.WELCOME_ONBOARDING_DIALOG_TAG

fun showWelcomeOnboardingFragment(fragmentManager: FragmentManager, @StyleRes themeRes: Int) {
  val fragment = WelcomeOnboardingFragment()
  fragment.arguments = bundleOf(
    THEME_ARGUMENT_KEY to themeRes
  )
  // Commits a transaction that adds the dialog under the tag. The tag is not checked first, so
  // repeated calls add more instances.
  fragment.show(fragmentManager, WELCOME_ONBOARDING_DIALOG_TAG)
}
