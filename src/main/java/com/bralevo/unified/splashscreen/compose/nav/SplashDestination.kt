/*
 * Sealed root of splash destinations, so a `when` over its subclasses, such as
 * LocationNotEnabledScreen, can be exhaustive.
 */
package com.bralevo.unified.splashscreen.compose.nav

sealed class SplashDestination
